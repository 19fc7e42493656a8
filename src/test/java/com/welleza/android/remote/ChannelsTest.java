/*
 * Checks Channel key sequences and the Channels lists directly, with no activity; AppTestBase
 * clears the static lists before each test, so each test starts from the eight default custom
 * channels.
 */
package com.welleza.android.remote;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Channel key sequences and the custom list kept in the settings. */
public class ChannelsTest extends AppTestBase {

    @Test
    public void keySequenceOfThreeDigitsAndOfShortPositions() {
        // Each of the three digits is followed by -50, a negative value that Server's send queue
        // turns into a pause, and the same three-value tail ends the sequence.
        assertArrayEquals(new int[]{49, -50, 48, -50, 53, -50, 43, 27, -1000}, new Channel("105", "", "").getKeycodes());
        // A two-character position does not send its own digits: its three leading codes are all
        // 48.
        assertArrayEquals(new int[]{48, -50, 48, -50, 48, -50, 43, 27, -1000}, new Channel("12", "", "").getKeycodes());
    }

    @Test
    public void customListDefaultsWhenNothingIsSaved() {
        assertEquals(8, Channels.count());
        assertEquals("RTP 1", Channels.getChannel(0).getName());
        assertEquals("001:RTP 1", App.getCustomChannel("001"));
        assertEquals("008:CMTV", App.getCustomChannel("008"));
    }

    @Test
    public void savedChannelsLoadInPositionOrderUntilRemoved() {
        Channel sic = new Channel("042", "SIC", "");
        Channels.save(sic);
        Channels.save(new Channel("010", "", ""));
        // Only the named save joins the list: the eight defaults plus 042 make nine, while 010,
        // saved with an empty name, stays out.
        Channels.load(false);
        assertEquals(9, Channels.count());
        assertEquals("042", Channels.getChannel(8).getPosition());
        assertEquals(R.drawable.ch_sic, Channels.getChannel(8).getImage());
        Channels.load(true);
        // load(true) lists every position from 000 to 999, so an index equals its position, as 42
        // and 10 show.
        assertEquals(1000, Channels.count());
        assertEquals("SIC", Channels.getChannel(42).getName());
        assertEquals("", Channels.getChannel(10).getName());
        Channels.remove(sic);
        Channels.load(false);
        assertEquals(8, Channels.count());
    }
}
