/*
 * Holds one TV channel: its three-digit position, its name, its drawable, a label, and the key
 * sequence that tunes to it. Setting the position rebuilds the keycodes, and setting a name or an
 * image looks up the other one through Channels.
 */
package com.welleza.android.remote;

public class Channel {

    private static final int[] KEYCODE_DIGITS = {Keycode.NUM_0, Keycode.NUM_1, Keycode.NUM_2, Keycode.NUM_3, Keycode.NUM_4,
            Keycode.NUM_5, Keycode.NUM_6, Keycode.NUM_7, Keycode.NUM_8, Keycode.NUM_9};

    private String label;
    private String name;
    private String position;
    private int image;
    private int[] keycodes;

    /**
     * Built from a drawable; the name is looked up from it.
     */
    public Channel(String position, int image, String label) {
        this.label = label;
        this.setPosition(position);
        this.setImage(image);
    }

    /**
     * Built from a name; the drawable is looked up, with ch_0 when none matches.
     */
    public Channel(String position, String name, String label) {
        this.label = label;
        this.setPosition(position);
        this.setName(name);
    }

    /**
     * A name of "0" is shown as empty text.
     */
    public String getDisplayName() {
        return name.equals("0") ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
        this.image = Channels.getChannelDrawable(name);
        // A lookup result of 0 means no drawable matched, so the generic ch_0 image is used.
        if (this.image == 0) {
            this.image = R.drawable.ch_0;
        }
    }

    public String getName() {
        return name;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
        this.name = Channels.getChannelName(image);

    }

    public String getLabel() {
        return label;
    }

    public String getPosition() {
        return position;
    }

    /**
     * Each new position also replaces the key sequence.
     */
    public void setPosition(String position) {
        this.position = position;
        this.setKeycodes();
    }

    public int[] getKeycodes() {
        return keycodes;
    }

    // Builds the key sequence: the three position digits separated by -50 markers, then 43, 27 and a final -1000 marker
    private void setKeycodes() {
        // Nine slots: three digits, a marker after each, then ENTER, SCREEN and a final marker.
        keycodes = new int[9];
        int d1 = 0;
        int d2 = 0;
        int d3 = 0;
        try {
            d1 = Integer.parseInt(position.substring(0, 1));
            d2 = Integer.parseInt(position.substring(1, 2));
            d3 = Integer.parseInt(position.substring(2, 3));
        } catch (Exception e) {
            d1 = 0;
            d2 = 0;
        } finally {
            keycodes[0] = KEYCODE_DIGITS[d1];
            keycodes[1] = Keycode.DELAY_50;
            keycodes[2] = KEYCODE_DIGITS[d2];
            keycodes[3] = Keycode.DELAY_50;
            keycodes[4] = KEYCODE_DIGITS[d3];
            keycodes[5] = Keycode.DELAY_50;
            keycodes[6] = Keycode.ENTER;
            keycodes[7] = Keycode.SCREEN;
            keycodes[8] = Keycode.DELAY_1000;
        }
    }

}
