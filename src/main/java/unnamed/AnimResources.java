/*
 * Holds compile-time int ids for animation resources (fade, slide, grow, shrink and rotate
 * transitions) as plain constants with no behavior, so code can refer to each animation by name.
 */
package unnamed;

/**
 * Anim resource ids.
 */
public final class AnimResources {
    /**
     * Ids run consecutively from here, each one above the previous, so every constant in the class
     * is distinct.
     */
    public static final int abc_fade_in = 0x7f040000;

    public static final int abc_fade_out = 0x7f040001;

    public static final int abc_grow_fade_in_from_bottom = 0x7f040002;

    public static final int abc_shrink_fade_out_from_bottom = 0x7f040003;

    public static final int abc_slide_in_bottom = 0x7f040004;

    public static final int abc_slide_in_top = 0x7f040005;

    public static final int abc_slide_out_bottom = 0x7f040006;

    public static final int abc_slide_out_top = 0x7f040007;

    /**
     * Grow ids cover all four corner-to-corner directions, and the shrink ids below list the same
     * four directions in the same order.
     */
    public static final int grow_from_bottomleft_to_topright = 0x7f040008;

    public static final int grow_from_bottomright_to_topleft = 0x7f040009;

    public static final int grow_from_topleft_to_bottomright = 0x7f04000a;

    public static final int grow_from_topright_to_bottomleft = 0x7f04000b;

    /**
     * The two rotate ids sit between the grow and shrink groups in the numbering.
     */
    public static final int rotate_in = 0x7f04000c;

    public static final int rotate_out = 0x7f04000d;

    public static final int shrink_from_bottomleft_to_topright = 0x7f04000e;

    public static final int shrink_from_bottomright_to_topleft = 0x7f04000f;

    public static final int shrink_from_topleft_to_bottomright = 0x7f040010;

    public static final int shrink_from_topright_to_bottomleft = 0x7f040011;

}
