/*
 * Uses reflection over every nested class of R to check each static int resource id: the top byte
 * must be 0x7f, each type byte in bits 16–23 must belong to one class, and no value may repeat.
 */
package com.pelmevan.mgmatka11new;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsHavePackageOneTypePerClassAndNoRepeats() throws Exception {
        Map<Integer, String> typeOwner = new HashMap<>();
        Set<Integer> seen = new HashSet<>();
        for (Class<?> kind : R.class.getDeclaredClasses()) {
            for (Field field : kind.getDeclaredFields()) {
                // getInt(null) reads a static field; a non-static or non-int field throws and
                // fails the test.
                int value = field.getInt(null);
                String name = kind.getSimpleName() + "." + field.getName();
                assertEquals(name + " package", 0x7f, value >>> 24);
                // putIfAbsent returns the class already holding this type byte, or null if the
                // byte is new; 0x7f0b0001 yields 0x0b.
                String owner = typeOwner.putIfAbsent((value >> 16) & 0xff, kind.getSimpleName());
                assertTrue(name + " type byte", owner == null || owner.equals(kind.getSimpleName()));
                assertTrue(name + " repeats", seen.add(value));
            }
        }
        // An empty class adds no byte, and a class spanning two type bytes adds an extra one, so
        // either case shifts this count.
        assertEquals("one type byte per class", R.class.getDeclaredClasses().length, typeOwner.size());
    }
}
