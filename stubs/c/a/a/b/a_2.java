/*
 * Stand-in for a letter-tile library that no registry here serves (the colour generator under the
 * name c.a.a.b.a_2): own code, picks one of a set of colours.
 */
package c.a.a.b;

import java.util.Random;

public final class a_2 {
    /** Strong colours that keep a white letter readable. */
    public static final a_2 c = new a_2(new int[]{0xFFE53935, 0xFF8E24AA, 0xFF3949AB, 0xFF1E88E5,
            0xFF00897B, 0xFF43A047, 0xFFF4511E, 0xFF6D4C41, 0xFF546E7A});

    private final int[] colors;
    private final Random random = new Random();

    private a_2(int[] colors) {
        this.colors = colors;
    }

    /** A colour picked at random. */
    public int a() {
        return colors[random.nextInt(colors.length)];
    }
}
