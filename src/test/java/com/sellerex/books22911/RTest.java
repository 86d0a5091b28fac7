/*
 * Uses reflection to check every public field of each class nested in R: each id has top byte
 * 0x7f, all ids in one class share one second byte, that byte differs between classes, and no id
 * repeats.
 */
package com.sellerex.books22911;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void idsArePackagedTypedAndUnique() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> types = new HashSet<>();
        for (Class<?> c : R.class.getDeclaredClasses()) {
            int type = -1;
            for (Field f : c.getFields()) {
                int id = f.getInt(null);
                assertEquals(f.getName(), 0x7f, id >>> 24);
                if (type < 0) {
                    // The first field fixes the class's type byte, for example 0x7f030001 gives
                    // 0x03.
                    type = (id >> 16) & 0xff;
                    assertTrue(c.getSimpleName(), types.add(type));
                }
                assertEquals(f.getName(), type, (id >> 16) & 0xff);
                assertTrue(f.getName(), ids.add(id));
            }
        }
        // A class with no fields adds no type byte, so this counts only the classes that have
        // fields.
        assertEquals(8, types.size());
    }
}
