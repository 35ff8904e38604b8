/*
 * Checks by reflection that every public int field in each nested class of R has top byte 0x7f,
 * that each class's fields share one upper-16-bit block unique to that class, and that all ids
 * differ.
 */
package com.sellerex.books24071;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void idsLieInOneBlockPerTypeAndAreUnique() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> blocks = new HashSet<>();
        long sum = 0;
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Integer block = null;
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertEquals(name, 0x7f, id >>> 24);
                // The first field read fixes the class's block, e.g. id 0x7f030001 gives block
                // 0x7f03.
                if (block == null) {
                    block = id >>> 16;
                    assertTrue(name + " shares a type block", blocks.add(block));
                }
                assertEquals(name, (int) block, id >>> 16);
                assertTrue(name + " shares an id", ids.add(id));
                sum += id;
            }
        }
        // Counts only classes with fields: eight blocks, twenty ids.
        assertEquals(8, blocks.size());
        assertEquals(20, ids.size());
        // A wrong digit in any id changes the total.
        assertEquals(42628681734L, sum);
    }
}
