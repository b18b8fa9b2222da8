/*
 * Writes each value through a SaveDate setter and reads it back through the matching getter, on a
 * context Robolectric provides. The share flag is kept per number: clearing it for 7 leaves 8
 * still reporting a first share.
 */
package com.velvario.wherecollect.util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SaveDateTest {

    @Test
    public void storedTimesAndShareFlagsReadBack() {
        SaveDate saveDate = SaveDate.getInstence(RuntimeEnvironment.getApplication());
        saveDate.setShowShareTime(111L);
        saveDate.setHongbaoTime(222L);
        saveDate.setLastShowAdTime(333L);
        saveDate.setIsFirstShare(false, 7);
        saveDate.setClickCount(5);
        assertEquals(111L, saveDate.getShowShareTime());
        assertEquals(222L, saveDate.getHongbaoTime());
        assertEquals(333L, saveDate.lastShowAdTime());
        assertFalse(saveDate.isFirstShare(7));
        assertTrue(saveDate.isFirstShare(8));
        assertEquals(5, saveDate.getClickCount());
    }
}
