/*
 * Holds two kinds of static data: int fields named ID_… with small values from 0 to 0x40 (64), and
 * int arrays named STYLE_… whose entries are eight-digit hex values. There are no methods, so the
 * members are read directly and no call order applies. The ID_ fields are compile-time constants
 * that readers copy at compile time. The STYLE_ arrays are built once when the class is
 * initialized and are then shared by all readers. Every array lists its entries in strictly
 * ascending order with no repeats, and values starting 0x0101 come before values starting 0x7f04.
 */
package app.ui.attrs;

/**
 * The class is final, so it cannot be subclassed, and all its members are static, so reading them
 * needs no instance.
 */
public final class ResourceIds {

    /**
     * Each ID_ field is a static final int with a literal initializer, which makes it a constant
     * variable. javac copies its value into any class that reads it, and such a read does not
     * trigger initialization of this class. A changed value here therefore reaches a compiled
     * reader only after that reader is recompiled.
     */
    public static final int ID_E         = 0x00000000;
    /**
     * ID_E5 holds the same value as ID_E (0). Many ID_ fields repeat a value this way, but they
     * are independent ints and the compiler checks no link between equal values, so editing one
     * leaves the others as they are.
     */
    public static final int ID_E5        = 0x00000000;
    public static final int ID_F         = 0x00000001;
    public static final int ID_F5        = 0x00000001;
    public static final int ID_G         = 0x00000002;
    /**
     * ID_G3 restarts at 0 while ID_G, two lines up, continues at 2. Names that share a letter do
     * not share a value, so a field's value must be read from its own line and not worked out from
     * its neighbours.
     */
    public static final int ID_G3        = 0x00000000;
    public static final int ID_G5        = 0x00000002;
    public static final int ID_H         = 0x00000003;
    public static final int ID_H3        = 0x00000001;
    public static final int ID_H5        = 0x00000003;
    /**
     * ID_H7 starts the 7-suffixed names at 0, and they rise by one only to ID_J7 = 2. The next
     * one, ID_a7, jumps to 0x1F (31), so these values cannot be inferred from name order.
     */
    public static final int ID_H7        = 0x00000000;
    public static final int ID_I         = 0x00000004;
    public static final int ID_I3        = 0x00000002;
    public static final int ID_I5        = 0x00000004;
    public static final int ID_I7        = 0x00000001;
    public static final int ID_J         = 0x00000005;
    public static final int ID_J3        = 0x00000003;
    public static final int ID_J5        = 0x00000005;
    public static final int ID_J7        = 0x00000002;
    public static final int ID_K         = 0x00000006;
    public static final int ID_K3        = 0x00000004;
    public static final int ID_K5        = 0x00000006;
    public static final int ID_L         = 0x00000007;
    public static final int ID_L3        = 0x00000005;
    public static final int ID_L5        = 0x00000007;
    public static final int ID_M         = 0x00000008;
    public static final int ID_M3        = 0x00000006;
    public static final int ID_M5        = 0x00000008;
    public static final int ID_N         = 0x00000009;
    public static final int ID_N3        = 0x00000007;
    public static final int ID_N5        = 0x00000009;
    /**
     * 0x0000000A is 10. ID_O is one more than ID_N = 9, and ID_P = 0x0B (11) closes the unbroken
     * run of bare capital letters that starts at ID_E = 0.
     */
    public static final int ID_O         = 0x0000000A;
    public static final int ID_O3        = 0x00000008;
    public static final int ID_O5        = 0x0000000A;
    public static final int ID_P         = 0x0000000B;
    public static final int ID_P3        = 0x00000009;
    public static final int ID_P5        = 0x0000000B;
    /**
     * ID_Q4 is 0, while ID_Q5 on the next line carries the 5-suffixed names on at 0x0C (12). That
     * run climbs by one per letter to ID_Z5 = 0x15 (21).
     */
    public static final int ID_Q4        = 0x00000000;
    public static final int ID_Q5        = 0x0000000C;
    /**
     * ID_R3 drops back to 0 after ID_P3 = 9 and rises to ID_X3 = 6. ID_Y3 and ID_Z3 then hold 0x0A
     * (10) and 0x0B (11), so adjacent names can hold values that differ by more than one.
     */
    public static final int ID_R2        = 0x00000000;
    public static final int ID_R3        = 0x00000000;
    public static final int ID_R5        = 0x0000000D;
    public static final int ID_S2        = 0x00000001;
    public static final int ID_S3        = 0x00000001;
    public static final int ID_S5        = 0x0000000E;
    public static final int ID_T2        = 0x00000002;
    public static final int ID_T3        = 0x00000002;
    public static final int ID_T5        = 0x0000000F;
    /**
     * ID_U, ID_V, ID_W, ID_X, ID_Y and ID_Z restart at 0 and rise by one to 5, taking the same
     * values as ID_E to ID_J further up.
     */
    public static final int ID_U         = 0x00000000;
    public static final int ID_U1        = 0x00000000;
    public static final int ID_U2        = 0x00000003;
    public static final int ID_U3        = 0x00000003;
    public static final int ID_U5        = 0x00000010;
    public static final int ID_V         = 0x00000001;
    public static final int ID_V1        = 0x00000001;
    public static final int ID_V3        = 0x00000004;
    public static final int ID_V5        = 0x00000011;
    public static final int ID_W         = 0x00000002;
    public static final int ID_W3        = 0x00000005;
    public static final int ID_W4        = 0x00000000;
    public static final int ID_W5        = 0x00000012;
    public static final int ID_X         = 0x00000003;
    public static final int ID_X2        = 0x00000000;
    public static final int ID_X3        = 0x00000006;
    public static final int ID_X5        = 0x00000013;
    public static final int ID_Y         = 0x00000004;
    public static final int ID_Y3        = 0x0000000A;
    public static final int ID_Y5        = 0x00000014;
    public static final int ID_Z         = 0x00000005;
    public static final int ID_Z2        = 0x00000000;
    public static final int ID_Z3        = 0x0000000B;
    public static final int ID_Z4        = 0x00000000;
    public static final int ID_Z5        = 0x00000015;
    public static final int ID_a0        = 0x00000006;
    /**
     * ID_a1 = 0x24 is 36, the same value as ID_f7. The 1-suffixed names ID_a1 to ID_e1 run 36, 37,
     * 39, 40, 41, so 38 (0x26) is skipped between ID_b1 and ID_c1.
     */
    public static final int ID_a1        = 0x00000024;
    public static final int ID_a3        = 0x00000001;
    public static final int ID_a5        = 0x00000001;
    public static final int ID_a6        = 0x00000016;
    public static final int ID_a7        = 0x0000001F;
    public static final int ID_b0        = 0x00000007;
    public static final int ID_b1        = 0x00000025;
    public static final int ID_b3        = 0x00000002;
    public static final int ID_b4        = 0x00000000;
    public static final int ID_b5        = 0x00000002;
    public static final int ID_b6        = 0x00000017;
    public static final int ID_b7        = 0x00000020;
    public static final int ID_c0        = 0x00000008;
    public static final int ID_c1        = 0x00000027;
    public static final int ID_c3        = 0x00000003;
    public static final int ID_c4        = 0x00000001;
    public static final int ID_c5        = 0x00000003;
    public static final int ID_c6        = 0x00000018;
    public static final int ID_c7        = 0x00000021;
    public static final int ID_d0        = 0x00000009;
    public static final int ID_d1        = 0x00000028;
    public static final int ID_d3        = 0x00000004;
    public static final int ID_d5        = 0x00000004;
    public static final int ID_d6        = 0x00000019;
    public static final int ID_d7        = 0x00000022;
    public static final int ID_e0        = 0x0000000A;
    public static final int ID_e1        = 0x00000029;
    public static final int ID_e3        = 0x00000005;
    public static final int ID_e5        = 0x00000005;
    public static final int ID_e7        = 0x00000023;
    public static final int ID_f0        = 0x0000000B;
    public static final int ID_f3        = 0x00000006;
    public static final int ID_f4        = 0x00000000;
    public static final int ID_f5        = 0x00000006;
    public static final int ID_f6        = 0x00000000;
    public static final int ID_f7        = 0x00000024;
    public static final int ID_g0        = 0x0000000C;
    /**
     * ID_g1 falls back to 0 after ID_e1 = 41. The 1-suffixed names restart at 0 again at ID_p1,
     * ID_s1 and ID_w1, so the suffix alone does not show which sequence a name belongs to.
     */
    public static final int ID_g1        = 0x00000000;
    public static final int ID_g3        = 0x00000007;
    public static final int ID_g4        = 0x00000001;
    public static final int ID_g5        = 0x00000007;
    public static final int ID_g6        = 0x00000001;
    public static final int ID_g7        = 0x00000025;
    public static final int ID_h0        = 0x0000000D;
    public static final int ID_h1        = 0x00000001;
    public static final int ID_h3        = 0x00000008;
    public static final int ID_h5        = 0x00000008;
    public static final int ID_h6        = 0x00000002;
    public static final int ID_h7        = 0x00000026;
    public static final int ID_i0        = 0x0000000E;
    public static final int ID_i1        = 0x00000002;
    public static final int ID_i2        = 0x00000000;
    public static final int ID_i3        = 0x00000009;
    public static final int ID_i4        = 0x00000000;
    public static final int ID_i5        = 0x00000009;
    public static final int ID_i6        = 0x00000003;
    public static final int ID_i7        = 0x00000027;
    public static final int ID_j0        = 0x0000000F;
    public static final int ID_j1        = 0x00000003;
    public static final int ID_j2        = 0x00000002;
    public static final int ID_j3        = 0x0000000A;
    public static final int ID_j4        = 0x00000001;
    public static final int ID_j6        = 0x00000004;
    public static final int ID_j7        = 0x00000028;
    public static final int ID_k0        = 0x00000010;
    public static final int ID_k1        = 0x00000004;
    public static final int ID_k2        = 0x00000003;
    public static final int ID_k3        = 0x0000000B;
    public static final int ID_k6        = 0x00000005;
    public static final int ID_k7        = 0x00000029;
    /**
     * ID_l begins a lowercase run at 0 that rises by one to ID_s = 7. ID_v restarts at 0 and the
     * run ends at ID_x = 2.
     */
    public static final int ID_l         = 0x00000000;
    public static final int ID_l0        = 0x00000011;
    public static final int ID_l1        = 0x00000005;
    public static final int ID_l2        = 0x00000004;
    public static final int ID_l3        = 0x0000000C;
    public static final int ID_l4        = 0x00000000;
    public static final int ID_l6        = 0x00000006;
    public static final int ID_l7        = 0x0000002A;
    public static final int ID_m         = 0x00000001;
    public static final int ID_m1        = 0x00000006;
    public static final int ID_m2        = 0x00000005;
    public static final int ID_m3        = 0x0000000D;
    public static final int ID_m4        = 0x00000001;
    public static final int ID_m6        = 0x00000007;
    public static final int ID_m7        = 0x0000002B;
    public static final int ID_n         = 0x00000002;
    public static final int ID_n3        = 0x0000000E;
    public static final int ID_n4        = 0x00000002;
    /**
     * ID_n5 is 0, and each 5-suffixed name from ID_o5 to ID_u5 is one more than the one before, so
     * ID_u5 = 7.
     */
    public static final int ID_n5        = 0x00000000;
    public static final int ID_n6        = 0x00000008;
    public static final int ID_n7        = 0x0000002C;
    public static final int ID_o         = 0x00000003;
    public static final int ID_o0        = 0x00000003;
    public static final int ID_o2        = 0x00000000;
    public static final int ID_o3        = 0x0000000F;
    public static final int ID_o5        = 0x00000001;
    public static final int ID_o6        = 0x00000009;
    public static final int ID_o7        = 0x0000002D;
    public static final int ID_p         = 0x00000004;
    public static final int ID_p1        = 0x00000000;
    public static final int ID_p2        = 0x00000001;
    public static final int ID_p3        = 0x00000010;
    public static final int ID_p4        = 0x00000000;
    public static final int ID_p5        = 0x00000002;
    public static final int ID_p6        = 0x0000000A;
    public static final int ID_p7        = 0x0000002E;
    public static final int ID_q         = 0x00000005;
    /**
     * ID_q0 = 0 starts the longest run of 0-suffixed names. Each name from ID_r0 to ID_Z0 is one
     * more than the one before, so ID_Z0 = 0x23 is 35. ID_o0 = 3, just above, is not part of this
     * run.
     */
    public static final int ID_q0        = 0x00000000;
    public static final int ID_q1        = 0x00000001;
    public static final int ID_q3        = 0x00000013;
    public static final int ID_q4        = 0x00000001;
    public static final int ID_q5        = 0x00000003;
    public static final int ID_q6        = 0x0000000C;
    public static final int ID_q7        = 0x0000002F;
    public static final int ID_r         = 0x00000006;
    public static final int ID_r0        = 0x00000001;
    public static final int ID_r3        = 0x00000014;
    public static final int ID_r4        = 0x00000002;
    public static final int ID_r5        = 0x00000004;
    public static final int ID_r6        = 0x0000000E;
    public static final int ID_r7        = 0x00000030;
    public static final int ID_s         = 0x00000007;
    public static final int ID_s0        = 0x00000002;
    public static final int ID_s1        = 0x00000000;
    public static final int ID_s2        = 0x00000000;
    public static final int ID_s5        = 0x00000005;
    public static final int ID_s7        = 0x00000031;
    public static final int ID_t0        = 0x00000003;
    public static final int ID_t1        = 0x00000001;
    public static final int ID_t3        = 0x00000000;
    public static final int ID_t5        = 0x00000006;
    public static final int ID_t6        = 0x00000000;
    public static final int ID_t7        = 0x00000032;
    public static final int ID_u0        = 0x00000004;
    public static final int ID_u1        = 0x00000002;
    public static final int ID_u2        = 0x00000000;
    public static final int ID_u3        = 0x00000001;
    public static final int ID_u4        = 0x00000000;
    public static final int ID_u5        = 0x00000007;
    public static final int ID_u7        = 0x00000033;
    public static final int ID_v         = 0x00000000;
    public static final int ID_v0        = 0x00000005;
    public static final int ID_v2        = 0x00000001;
    public static final int ID_v3        = 0x00000002;
    public static final int ID_v4        = 0x00000001;
    /**
     * ID_v6 = 0 begins a run in which each 6-suffixed name from ID_w6 to ID_Z6 is one more than
     * the last, ending at ID_Z6 = 0x1E (30).
     */
    public static final int ID_v6        = 0x00000000;
    public static final int ID_v7        = 0x00000034;
    public static final int ID_w         = 0x00000001;
    public static final int ID_w0        = 0x00000006;
    public static final int ID_w1        = 0x00000000;
    public static final int ID_w4        = 0x00000002;
    public static final int ID_w6        = 0x00000001;
    public static final int ID_w7        = 0x00000035;
    public static final int ID_x         = 0x00000002;
    public static final int ID_x0        = 0x00000007;
    public static final int ID_x1        = 0x00000001;
    public static final int ID_x3        = 0x00000001;
    public static final int ID_x6        = 0x00000002;
    public static final int ID_x7        = 0x00000036;
    public static final int ID_y0        = 0x00000008;
    public static final int ID_y1        = 0x00000002;
    public static final int ID_y3        = 0x00000002;
    public static final int ID_y6        = 0x00000003;
    /**
     * ID_y7 = 0x39 (57) follows ID_x7 = 0x36 (54), so 55 and 56 are not used by the 7-suffixed
     * names. The run then continues by one to ID_F7.
     */
    public static final int ID_y7        = 0x00000039;
    public static final int ID_z0        = 0x00000009;
    public static final int ID_z1        = 0x00000003;
    public static final int ID_z2        = 0x00000000;
    public static final int ID_z3        = 0x00000003;
    public static final int ID_z6        = 0x00000004;
    public static final int ID_z7        = 0x0000003A;
    public static final int ID_A0        = 0x0000000A;
    public static final int ID_A1        = 0x00000004;
    public static final int ID_A2        = 0x00000001;
    public static final int ID_A3        = 0x00000004;
    public static final int ID_A6        = 0x00000005;
    public static final int ID_A7        = 0x0000003B;
    public static final int ID_B0        = 0x0000000B;
    public static final int ID_B1        = 0x00000005;
    public static final int ID_B2        = 0x00000002;
    public static final int ID_B3        = 0x00000006;
    public static final int ID_B6        = 0x00000006;
    public static final int ID_B7        = 0x0000003C;
    public static final int ID_C0        = 0x0000000C;
    public static final int ID_C1        = 0x00000006;
    public static final int ID_C3        = 0x00000007;
    public static final int ID_C6        = 0x00000007;
    public static final int ID_C7        = 0x0000003D;
    public static final int ID_D0        = 0x0000000D;
    public static final int ID_D1        = 0x00000007;
    public static final int ID_D3        = 0x00000008;
    public static final int ID_D6        = 0x00000008;
    public static final int ID_D7        = 0x0000003E;
    public static final int ID_E0        = 0x0000000E;
    public static final int ID_E1        = 0x00000008;
    public static final int ID_E3        = 0x00000009;
    public static final int ID_E6        = 0x00000009;
    public static final int ID_E7        = 0x0000003F;
    public static final int ID_F0        = 0x0000000F;
    public static final int ID_F1        = 0x00000009;
    public static final int ID_F6        = 0x0000000A;
    /**
     * ID_F7 = 0x40 (64) is the largest ID_ value. If such a value is ever used as an array
     * position it needs at least 65 entries, and only STYLE_C, STYLE_Y1, STYLE_Z1, STYLE_b2,
     * STYLE_L2 and STYLE_u6 are that long.
     */
    public static final int ID_F7        = 0x00000040;
    public static final int ID_G0        = 0x00000010;
    public static final int ID_G1        = 0x0000000A;
    public static final int ID_G6        = 0x0000000B;
    public static final int ID_H0        = 0x00000011;
    public static final int ID_H1        = 0x0000000B;
    public static final int ID_H6        = 0x0000000C;
    public static final int ID_I0        = 0x00000012;
    public static final int ID_I1        = 0x0000000C;
    public static final int ID_I6        = 0x0000000D;
    public static final int ID_J0        = 0x00000013;
    public static final int ID_J1        = 0x0000000D;
    public static final int ID_J6        = 0x0000000E;
    public static final int ID_K0        = 0x00000014;
    public static final int ID_K1        = 0x0000000E;
    public static final int ID_K6        = 0x0000000F;
    public static final int ID_L0        = 0x00000015;
    public static final int ID_L1        = 0x0000000F;
    public static final int ID_L6        = 0x00000010;
    public static final int ID_M0        = 0x00000016;
    public static final int ID_M1        = 0x00000010;
    public static final int ID_M6        = 0x00000011;
    public static final int ID_N0        = 0x00000017;
    public static final int ID_N1        = 0x00000011;
    public static final int ID_N6        = 0x00000012;
    public static final int ID_O0        = 0x00000018;
    public static final int ID_O1        = 0x00000012;
    public static final int ID_O6        = 0x00000013;
    public static final int ID_P0        = 0x00000019;
    public static final int ID_P1        = 0x00000013;
    public static final int ID_P6        = 0x00000014;
    public static final int ID_Q0        = 0x0000001A;
    public static final int ID_Q1        = 0x00000014;
    public static final int ID_Q6        = 0x00000015;
    public static final int ID_R0        = 0x0000001B;
    public static final int ID_R1        = 0x00000015;
    public static final int ID_R6        = 0x00000016;
    public static final int ID_S0        = 0x0000001C;
    public static final int ID_S1        = 0x00000016;
    public static final int ID_S6        = 0x00000017;
    public static final int ID_T0        = 0x0000001D;
    public static final int ID_T6        = 0x00000018;
    public static final int ID_U0        = 0x0000001E;
    public static final int ID_U6        = 0x00000019;
    public static final int ID_V0        = 0x0000001F;
    public static final int ID_V6        = 0x0000001A;
    public static final int ID_W0        = 0x00000020;
    public static final int ID_W6        = 0x0000001B;
    public static final int ID_X0        = 0x00000021;
    public static final int ID_X6        = 0x0000001C;
    public static final int ID_Y0        = 0x00000022;
    public static final int ID_Y6        = 0x0000001D;
    public static final int ID_Z0        = 0x00000023;
    public static final int ID_Z6        = 0x0000001E;
    /**
     * final fixes only the array reference, not its contents. Code that holds a STYLE_ array can
     * overwrite an entry, and every other reader sees the change because they all share the same
     * array object. STYLE_a has 29 entries, so its valid positions are 0 to 28.
     */
    public static final int[] STYLE_a = {
        0x7f04004f, 0x7f040056, 0x7f040057, 0x7f04013b, 0x7f04013c, 0x7f04013d, 0x7f04013e, 0x7f04013f,
        0x7f040140, 0x7f040189, 0x7f0401a0, 0x7f0401a1, 0x7f0401c3, 0x7f040235, 0x7f04023c, 0x7f040242,
        0x7f040243, 0x7f040247, 0x7f04025c, 0x7f040271, 0x7f0402fe, 0x7f04036b, 0x7f0403a4, 0x7f0403ab,
        0x7f0403ac, 0x7f04041a, 0x7f04041e, 0x7f0404a0, 0x7f0404ad
    };
    /**
     * STYLE_b has one entry, so only position 0 is valid. Its value 0x010100b3 is also the first
     * entry of STYLE_d2, STYLE_N2 and STYLE_J4, but those are separate arrays.
     */
    public static final int[] STYLE_b = {
        0x010100b3
    };
    /**
     * STYLE_c also has a single entry, 0x0101013f, which is also the first value of STYLE_n0.
     */
    public static final int[] STYLE_c = {
        0x0101013f
    };
    /**
     * STYLE_d is empty. Its length is 0, a loop over it runs no iterations, and reading position 0
     * throws ArrayIndexOutOfBoundsException.
     */
    public static final int[] STYLE_d = {
    };
    /**
     * STYLE_e shares its first two values and its last value with STYLE_a, but position 2 differs
     * (0x7f0400e9 here, 0x7f040057 there). A position that is valid in one array does not name the
     * same value in the other.
     */
    public static final int[] STYLE_e = {
        0x7f04004f, 0x7f040056, 0x7f0400e9, 0x7f040235, 0x7f04041e, 0x7f0404ad
    };
    public static final int[] STYLE_f = {
        0x7f0401dc, 0x7f040262
    };
    /**
     * STYLE_g has 8 entries. Its only 0x0101 value, 0x010100f2, comes first and the seven 0x7f04
     * values follow, which keeps the ascending order.
     */
    public static final int[] STYLE_g = {
        0x010100f2, 0x7f04008c, 0x7f04008d, 0x7f0402f2, 0x7f0402f3, 0x7f040366, 0x7f0403e8, 0x7f0403ea
    };
    /**
     * STYLE_h and STYLE_x5 hold the same six values in the same order but are two distinct array
     * objects. A write into one does not appear in the other, and comparing them with == gives
     * false.
     */
    public static final int[] STYLE_h = {
        0x0101011c, 0x01010194, 0x01010195, 0x01010196, 0x0101030c, 0x0101030d
    };
    /**
     * STYLE_i's second value, 0x01010199, is also the first entry of STYLE_j and the only entry of
     * STYLE_y5.
     */
    public static final int[] STYLE_i = {
        0x010100d0, 0x01010199
    };
    public static final int[] STYLE_j = {
        0x01010199, 0x01010449, 0x0101044a, 0x0101044b
    };
    /**
     * The value 0x7f0401c3 at position 3 here also appears in STYLE_a, STYLE_R, STYLE_g2,
     * STYLE_h2, STYLE_q2, STYLE_Y2, STYLE_H4, STYLE_J4 and STYLE_m5. Its position ranges from 0 in
     * STYLE_g2 to 12 in STYLE_a, so a position found in one array cannot be reused in another.
     */
    public static final int[] STYLE_k = {
        0x010100d4, 0x0101048f, 0x01010540, 0x7f0401c3, 0x7f0401de, 0x7f0402e6, 0x7f0402e7, 0x7f04040e
    };
    public static final int[] STYLE_t = {
        0x7f040407, 0x7f040408, 0x7f04040a, 0x7f04040b
    };
    public static final int[] STYLE_u = {
        0x7f0402e0, 0x7f0402e1, 0x7f0402e2
    };
    public static final int[] STYLE_y = {
        0x01010119, 0x7f0403fc, 0x7f04049e, 0x7f04049f
    };
    /**
     * STYLE_z has the same shape as STYLE_y, one 0x0101 value followed by three 0x7f04 values, but
     * the two arrays have no value in common.
     */
    public static final int[] STYLE_z = {
        0x01010142, 0x7f04049a, 0x7f04049b, 0x7f04049c
    };
    /**
     * STYLE_A holds only 0x0101 values, seven of them. Its first value, 0x01010034, is also the
     * first entry of STYLE_B, STYLE_p0, STYLE_o4, STYLE_G7 and STYLE_L7.
     */
    public static final int[] STYLE_A = {
        0x01010034, 0x0101016d, 0x0101016e, 0x0101016f, 0x01010170, 0x01010392, 0x01010393
    };
    /**
     * STYLE_B has 22 entries. It and STYLE_e6 both end with 0x7f040448 and 0x7f04047f, at
     * positions 20 and 21 here and 14 and 15 in STYLE_e6, and both also contain 0x7f04021e and
     * 0x7f040227.
     */
    public static final int[] STYLE_B = {
        0x01010034, 0x7f040049, 0x7f04004a, 0x7f04004b, 0x7f04004c, 0x7f04004d, 0x7f0401b0, 0x7f0401b1,
        0x7f0401b2, 0x7f0401b3, 0x7f0401b5, 0x7f0401b6, 0x7f0401b7, 0x7f0401b8, 0x7f0401c7, 0x7f0401fc,
        0x7f04021e, 0x7f040227, 0x7f04028c, 0x7f0402e9, 0x7f040448, 0x7f04047f
    };
    /**
     * STYLE_C is the longest array in the class, with 127 entries at positions 0 to 126. Two
     * 0x0101 values come first and the other 125 start with 0x7f04.
     */
    public static final int[] STYLE_C = {
        0x01010057, 0x010100ae, 0x7f040003, 0x7f040004, 0x7f040005, 0x7f040006, 0x7f040007, 0x7f040008,
        0x7f040009, 0x7f04000a, 0x7f04000b, 0x7f04000c, 0x7f04000d, 0x7f04000e, 0x7f04000f, 0x7f040011,
        0x7f040012, 0x7f040013, 0x7f040014, 0x7f040015, 0x7f040016, 0x7f040017, 0x7f040018, 0x7f040019,
        0x7f04001a, 0x7f04001b, 0x7f04001c, 0x7f04001d, 0x7f04001e, 0x7f04001f, 0x7f040020, 0x7f040021,
        0x7f040022, 0x7f040023, 0x7f040027, 0x7f040028, 0x7f040029, 0x7f04002a, 0x7f04002b, 0x7f040048,
        0x7f040073, 0x7f040085, 0x7f040086, 0x7f040087, 0x7f040088, 0x7f040089, 0x7f04008f, 0x7f040090,
        0x7f0400b6, 0x7f0400bf, 0x7f0400f8, 0x7f0400f9, 0x7f0400fa, 0x7f0400fc, 0x7f0400fd, 0x7f0400fe,
        0x7f0400ff, 0x7f040110, 0x7f040112, 0x7f04011d, 0x7f04014c, 0x7f04019d, 0x7f04019e, 0x7f04019f,
        0x7f0401a6, 0x7f0401ab, 0x7f0401bc, 0x7f0401bd, 0x7f0401c0, 0x7f0401c1, 0x7f0401c2, 0x7f040242,
        0x7f040256, 0x7f0402ed, 0x7f0402ee, 0x7f0402ef, 0x7f0402f0, 0x7f0402f4, 0x7f0402f5, 0x7f0402f6,
        0x7f0402f7, 0x7f0402f8, 0x7f0402f9, 0x7f0402fa, 0x7f0402fb, 0x7f0402fc, 0x7f040389, 0x7f04038a,
        0x7f04038b, 0x7f0403a3, 0x7f0403a5, 0x7f0403b4, 0x7f0403b6, 0x7f0403b7, 0x7f0403b8, 0x7f0403cf,
        0x7f0403d1, 0x7f0403d2, 0x7f0403d3, 0x7f0403f4, 0x7f0403f5, 0x7f040425, 0x7f04045f, 0x7f040461,
        0x7f040462, 0x7f040463, 0x7f040465, 0x7f040466, 0x7f040467, 0x7f040468, 0x7f040473, 0x7f040474,
        0x7f0404b0, 0x7f0404b1, 0x7f0404b8, 0x7f0404b9, 0x7f0404e3, 0x7f0404f1, 0x7f0404f2, 0x7f0404f3,
        0x7f0404f4, 0x7f0404f5, 0x7f0404f6, 0x7f0404f7, 0x7f0404f8, 0x7f0404f9, 0x7f0404fa
    };
    public static final int[] STYLE_D = {
        0x7f040050, 0x7f04005a, 0x7f04005b, 0x7f04005d, 0x7f04005e, 0x7f04005f, 0x7f040244, 0x7f040245,
        0x7f04032f, 0x7f040375, 0x7f0404e1, 0x7f0404e2
    };
    public static final int[] STYLE_Q = {
        0x01010139, 0x7f04023a, 0x7f04025d, 0x7f04033f, 0x7f0403de, 0x7f0403e0, 0x7f0404c1, 0x7f0404c4,
        0x7f0404c6
    };
    /**
     * STYLE_R ends with 0x7f040381, 0x7f040383 and 0x7f040384, which are the first three values of
     * STYLE_F2. STYLE_T holds all four STYLE_F2 values in a row at positions 13 to 16.
     */
    public static final int[] STYLE_R = {
        0x7f040058, 0x7f0401c3, 0x7f0401f0, 0x7f0401f1, 0x7f0401f2, 0x7f0401f3, 0x7f0401f4, 0x7f04023d,
        0x7f04036a, 0x7f040381, 0x7f040383, 0x7f040384
    };
    public static final int[] STYLE_S = {
        0x01010140, 0x7f04026b
    };
    public static final int[] STYLE_T = {
        0x0101011f, 0x01010120, 0x01010440, 0x7f040058, 0x7f040066, 0x7f040067, 0x7f040068, 0x7f040069,
        0x7f04006a, 0x7f04006c, 0x7f04006d, 0x7f04006e, 0x7f04022d, 0x7f040381, 0x7f040383, 0x7f040384,
        0x7f040387, 0x7f0403d8, 0x7f0403db
    };
    public static final int[] STYLE_m0 = {
        0x7f04002f
    };
    /**
     * STYLE_n0 shares 0x7f040141, 0x7f040142, 0x7f040144, 0x7f040145 and 0x7f040147 with STYLE_j5.
     * STYLE_j5 also has 0x7f040143 and 0x7f040146, so the shared values sit at different
     * positions: 0x7f040141 is at 8 here and 0 there.
     */
    public static final int[] STYLE_n0 = {
        0x0101013f, 0x01010140, 0x7f04009a, 0x7f04009b, 0x7f04009c, 0x7f04009e, 0x7f04009f, 0x7f0400a0,
        0x7f040141, 0x7f040142, 0x7f040144, 0x7f040145, 0x7f040147
    };
    /**
     * STYLE_p0 has 42 entries: seven 0x0101 values at positions 0 to 6, then 35 values that start
     * with 0x7f04.
     */
    public static final int[] STYLE_p0 = {
        0x01010034, 0x01010095, 0x01010098, 0x010100ab, 0x0101011f, 0x0101014f, 0x010101e5, 0x7f0400b9,
        0x7f0400ba, 0x7f0400bd, 0x7f0400be, 0x7f0400c0, 0x7f0400c1, 0x7f0400c2, 0x7f0400c4, 0x7f0400c5,
        0x7f0400c6, 0x7f0400c7, 0x7f0400c8, 0x7f0400c9, 0x7f0400ca, 0x7f0400cf, 0x7f0400d0, 0x7f0400d1,
        0x7f0400d3, 0x7f0400e2, 0x7f0400e3, 0x7f0400e4, 0x7f0400e5, 0x7f0400e6, 0x7f0400e7, 0x7f0400e8,
        0x7f0401d2, 0x7f04023b, 0x7f040248, 0x7f04024c, 0x7f0403c3, 0x7f0403d8, 0x7f0403db, 0x7f0403e5,
        0x7f040475, 0x7f040485
    };
    /**
     * STYLE_f1 and STYLE_s3 share 0x7f0403d5 and 0x7f0403ec. STYLE_f1 also holds 0x7f0403eb
     * between them, so the last value is at position 6 here and 2 in STYLE_s3.
     */
    public static final int[] STYLE_f1 = {
        0x7f0400b8, 0x7f0400cb, 0x7f0400cc, 0x7f0400cd, 0x7f0403d5, 0x7f0403eb, 0x7f0403ec
    };
    public static final int[] STYLE_n1 = {
        0x7f04025e, 0x7f040260, 0x7f040261
    };
    public static final int[] STYLE_o1 = {
        0x7f0400de, 0x7f0400e1
    };
    public static final int[] STYLE_r1 = {
        0x7f0400df, 0x7f040323, 0x7f0403d6
    };
    public static final int[] STYLE_v1 = {
        0x7f0400ee, 0x7f0400ef, 0x7f0400f0, 0x7f040148, 0x7f0401e1, 0x7f0401e2, 0x7f0401e3, 0x7f0401e4,
        0x7f0401e5, 0x7f0401e6, 0x7f0401e7, 0x7f0401e8, 0x7f0401ef, 0x7f040229, 0x7f040334, 0x7f0403ca,
        0x7f0403cc, 0x7f04040f, 0x7f0404a0, 0x7f0404a2, 0x7f0404a3, 0x7f0404aa, 0x7f0404af
    };
    public static final int[] STYLE_T1 = {
        0x7f04029a, 0x7f04029b
    };
    public static final int[] STYLE_W1 = {
        0x010101a5, 0x0101031f, 0x01010647, 0x7f040030, 0x7f040288
    };
    public static final int[] STYLE_X1 = {
        0x01010107, 0x7f04008a, 0x7f040091, 0x7f040092
    };
    /**
     * STYLE_Y1 has 124 entries: 27 starting with 0x0101 and 97 starting with 0x7f04. Most of the
     * latter form a long run from 0x7f04029c to 0x7f0402d9, and STYLE_Z1, STYLE_b2 and STYLE_L2
     * hold similar but not identical runs.
     */
    public static final int[] STYLE_Y1 = {
        0x010100c4, 0x010100d0, 0x010100dc, 0x010100f4, 0x010100f5, 0x010100f7, 0x010100f8, 0x010100f9,
        0x010100fa, 0x0101011f, 0x01010120, 0x0101013f, 0x01010140, 0x0101031f, 0x01010320, 0x01010321,
        0x01010322, 0x01010323, 0x01010324, 0x01010325, 0x01010326, 0x01010327, 0x01010328, 0x010103b5,
        0x010103b6, 0x010103fa, 0x01010440, 0x7f040036, 0x7f040038, 0x7f040061, 0x7f040062, 0x7f040063,
        0x7f0400ae, 0x7f040136, 0x7f040137, 0x7f0401af, 0x7f04020a, 0x7f04020b, 0x7f04020c, 0x7f04020d,
        0x7f04020e, 0x7f04020f, 0x7f040210, 0x7f040211, 0x7f040212, 0x7f040213, 0x7f040214, 0x7f040215,
        0x7f040216, 0x7f040218, 0x7f040219, 0x7f04021a, 0x7f04021b, 0x7f04021c, 0x7f040230, 0x7f04029c,
        0x7f04029d, 0x7f04029e, 0x7f04029f, 0x7f0402a0, 0x7f0402a1, 0x7f0402a2, 0x7f0402a3, 0x7f0402a4,
        0x7f0402a5, 0x7f0402a6, 0x7f0402a7, 0x7f0402a8, 0x7f0402a9, 0x7f0402aa, 0x7f0402ab, 0x7f0402ac,
        0x7f0402ad, 0x7f0402ae, 0x7f0402af, 0x7f0402b0, 0x7f0402b1, 0x7f0402b2, 0x7f0402b3, 0x7f0402b4,
        0x7f0402b5, 0x7f0402b6, 0x7f0402b7, 0x7f0402b8, 0x7f0402b9, 0x7f0402ba, 0x7f0402bb, 0x7f0402bc,
        0x7f0402bd, 0x7f0402be, 0x7f0402bf, 0x7f0402c0, 0x7f0402c1, 0x7f0402c2, 0x7f0402c3, 0x7f0402c4,
        0x7f0402c5, 0x7f0402c6, 0x7f0402c7, 0x7f0402c8, 0x7f0402c9, 0x7f0402cb, 0x7f0402cc, 0x7f0402d0,
        0x7f0402d1, 0x7f0402d2, 0x7f0402d3, 0x7f0402d4, 0x7f0402d5, 0x7f0402d6, 0x7f0402d9, 0x7f0402e4,
        0x7f040360, 0x7f040361, 0x7f040391, 0x7f040398, 0x7f04039d, 0x7f0403ae, 0x7f0403af, 0x7f0403b0,
        0x7f0404c9, 0x7f0404cb, 0x7f0404cd, 0x7f0404e8
    };
    /**
     * STYLE_Z1 has 115 entries. It holds 0x7f040293 and 0x7f0402de, which STYLE_Y1 lacks, so the
     * two arrays cannot be treated as interchangeable even where their runs look alike.
     */
    public static final int[] STYLE_Z1 = {
        0x010100c4, 0x010100d5, 0x010100d6, 0x010100d7, 0x010100d8, 0x010100d9, 0x010100dc, 0x010100f4,
        0x010100f5, 0x010100f6, 0x010100f7, 0x010100f8, 0x010100f9, 0x010100fa, 0x0101011f, 0x01010120,
        0x0101013f, 0x01010140, 0x010103b3, 0x010103b4, 0x010103b5, 0x010103b6, 0x01010440, 0x0101053b,
        0x0101053c, 0x7f040061, 0x7f040062, 0x7f040063, 0x7f0400ae, 0x7f0400d7, 0x7f0400d8, 0x7f0400d9,
        0x7f0400da, 0x7f0400db, 0x7f040133, 0x7f040136, 0x7f040137, 0x7f04020a, 0x7f04020b, 0x7f04020c,
        0x7f04020d, 0x7f04020e, 0x7f04020f, 0x7f040210, 0x7f040211, 0x7f040212, 0x7f040213, 0x7f040214,
        0x7f040215, 0x7f040216, 0x7f040218, 0x7f040219, 0x7f04021a, 0x7f04021b, 0x7f04021c, 0x7f040230,
        0x7f040293, 0x7f04029c, 0x7f04029d, 0x7f04029e, 0x7f04029f, 0x7f0402a0, 0x7f0402a1, 0x7f0402a2,
        0x7f0402a3, 0x7f0402a4, 0x7f0402a5, 0x7f0402a6, 0x7f0402a7, 0x7f0402a8, 0x7f0402a9, 0x7f0402aa,
        0x7f0402ab, 0x7f0402ac, 0x7f0402ad, 0x7f0402ae, 0x7f0402af, 0x7f0402b0, 0x7f0402b1, 0x7f0402b2,
        0x7f0402b3, 0x7f0402b4, 0x7f0402b5, 0x7f0402b6, 0x7f0402b7, 0x7f0402b8, 0x7f0402b9, 0x7f0402ba,
        0x7f0402bb, 0x7f0402bc, 0x7f0402bd, 0x7f0402be, 0x7f0402bf, 0x7f0402c0, 0x7f0402c1, 0x7f0402c2,
        0x7f0402c3, 0x7f0402c4, 0x7f0402c5, 0x7f0402c6, 0x7f0402c7, 0x7f0402c8, 0x7f0402c9, 0x7f0402cb,
        0x7f0402cc, 0x7f0402d0, 0x7f0402d1, 0x7f0402d2, 0x7f0402d3, 0x7f0402d4, 0x7f0402d5, 0x7f0402d6,
        0x7f0402d9, 0x7f0402de, 0x7f0402e4
    };
    public static final int[] STYLE_a2 = {
        0x7f040139, 0x7f04039c
    };
    /**
     * STYLE_b2 has 122 entries. Its run from 0x7f04029c skips 0x7f0402ae and 0x7f0402c5, which
     * STYLE_Y1 and STYLE_Z1 both hold, so values after those points are not aligned with the other
     * arrays.
     */
    public static final int[] STYLE_b2 = {
        0x010100c4, 0x010100d0, 0x010100dc, 0x010100f4, 0x010100f5, 0x010100f7, 0x010100f8, 0x010100f9,
        0x010100fa, 0x0101011f, 0x01010120, 0x0101013f, 0x01010140, 0x010101b5, 0x010101b6, 0x0101031f,
        0x01010320, 0x01010321, 0x01010322, 0x01010323, 0x01010324, 0x01010325, 0x01010326, 0x01010327,
        0x01010328, 0x010103b5, 0x010103b6, 0x010103fa, 0x01010440, 0x7f040036, 0x7f040038, 0x7f040061,
        0x7f040062, 0x7f040063, 0x7f0400ae, 0x7f040132, 0x7f040136, 0x7f040137, 0x7f04019b, 0x7f0401af,
        0x7f04020a, 0x7f04020b, 0x7f04020c, 0x7f04020d, 0x7f04020e, 0x7f04020f, 0x7f040210, 0x7f040211,
        0x7f040212, 0x7f040213, 0x7f040214, 0x7f040215, 0x7f040216, 0x7f040218, 0x7f040219, 0x7f04021a,
        0x7f04021b, 0x7f04021c, 0x7f040230, 0x7f04029c, 0x7f04029d, 0x7f04029e, 0x7f04029f, 0x7f0402a0,
        0x7f0402a1, 0x7f0402a2, 0x7f0402a3, 0x7f0402a4, 0x7f0402a5, 0x7f0402a6, 0x7f0402a7, 0x7f0402a8,
        0x7f0402a9, 0x7f0402aa, 0x7f0402ab, 0x7f0402ac, 0x7f0402ad, 0x7f0402af, 0x7f0402b0, 0x7f0402b1,
        0x7f0402b2, 0x7f0402b3, 0x7f0402b4, 0x7f0402b5, 0x7f0402b6, 0x7f0402b7, 0x7f0402b8, 0x7f0402b9,
        0x7f0402ba, 0x7f0402bb, 0x7f0402bc, 0x7f0402bd, 0x7f0402be, 0x7f0402bf, 0x7f0402c0, 0x7f0402c1,
        0x7f0402c2, 0x7f0402c3, 0x7f0402c4, 0x7f0402c6, 0x7f0402c7, 0x7f0402c8, 0x7f0402c9, 0x7f0402cb,
        0x7f0402cc, 0x7f0402d0, 0x7f0402d1, 0x7f0402d2, 0x7f0402d3, 0x7f0402d4, 0x7f0402d5, 0x7f0402d6,
        0x7f0402d9, 0x7f0402e4, 0x7f040360, 0x7f040361, 0x7f040391, 0x7f040398, 0x7f04039d, 0x7f0403b0,
        0x7f0404cb, 0x7f0404cd
    };
    public static final int[] STYLE_c2 = {
        0x7f040287, 0x7f04040d
    };
    public static final int[] STYLE_d2 = {
        0x010100b3, 0x7f040297, 0x7f040298, 0x7f040299, 0x7f0402ca, 0x7f0402d7, 0x7f0402d8
    };
    public static final int[] STYLE_e2 = {
        0x7f040046, 0x7f040183, 0x7f040184, 0x7f040185, 0x7f040186, 0x7f040187, 0x7f040188, 0x7f04018a,
        0x7f04018b, 0x7f04018c, 0x7f04033c
    };
    public static final int[] STYLE_f2 = {
        0x7f040041, 0x7f040044, 0x7f040060, 0x7f0400f7, 0x7f0401b4, 0x7f04022c, 0x7f0403f3, 0x7f04048e
    };
    public static final int[] STYLE_g2 = {
        0x7f0401c3
    };
    public static final int[] STYLE_h2 = {
        0x7f0400ec, 0x7f0401c3, 0x7f0401e9, 0x7f04023b, 0x7f0403e5, 0x7f0403e9
    };
    public static final int[] STYLE_n2 = {
        0x7f040064, 0x7f040065
    };
    public static final int[] STYLE_q2 = {
        0x0101000e, 0x7f040058, 0x7f040059, 0x7f040072, 0x7f0401c3, 0x7f0401d2, 0x7f0401f5, 0x7f0401f6,
        0x7f04023b, 0x7f040246, 0x7f040332, 0x7f0403aa, 0x7f0403c3, 0x7f0403d8, 0x7f0403db, 0x7f0403e5,
        0x7f0404dd
    };
    public static final int[] STYLE_r2 = {
        0x7f040064
    };
    public static final int[] STYLE_t2 = {
        0x7f04027c, 0x7f0402ea
    };
    /**
     * STYLE_w2's seven values, 0x7f04021f to 0x7f040225, are consecutive, so a value minus
     * 0x7f04021f gives its position: 0x7f040223 is at 4. This holds only while the run has no gap.
     */
    public static final int[] STYLE_w2 = {
        0x7f04021f, 0x7f040220, 0x7f040221, 0x7f040222, 0x7f040223, 0x7f040224, 0x7f040225
    };
    public static final int[] STYLE_x2 = {
        0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 0x01010570, 0x7f04021d, 0x7f040226, 0x7f040227,
        0x7f040228, 0x7f0404d2
    };
    public static final int[] STYLE_y2 = {
        0x01010109, 0x01010200, 0x7f04022a
    };
    public static final int[] STYLE_C2 = {
        0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2, 0x010101a3, 0x010101a4, 0x01010201, 0x0101020b,
        0x01010510, 0x01010511, 0x01010512, 0x01010513
    };
    public static final int[] STYLE_D2 = {
        0x010101a5, 0x01010514
    };
    public static final int[] STYLE_E2 = {
        0x7f040032, 0x7f04006f, 0x7f040084, 0x7f04014b, 0x7f04017f, 0x7f040257, 0x7f040258, 0x7f040259,
        0x7f04025a, 0x7f04037f, 0x7f0403c5, 0x7f0403c6, 0x7f0403c7, 0x7f0404ea
    };
    public static final int[] STYLE_F2 = {
        0x7f040381, 0x7f040383, 0x7f040384, 0x7f040387
    };
    public static final int[] STYLE_G2 = {
        0x0101031f, 0x01010320, 0x01010321, 0x01010322, 0x01010323, 0x01010324, 0x01010325, 0x01010326,
        0x01010327, 0x01010328, 0x010103fa, 0x01010440, 0x7f040182, 0x7f04022b, 0x7f040360, 0x7f040362,
        0x7f0404c9, 0x7f0404cb, 0x7f0404cd
    };
    /**
     * STYLE_H2 and STYLE_J2 both have 21 entries, and their first 16 are identical. From position
     * 16 STYLE_H2 holds 0x7f0404ec to 0x7f0404f0 and STYLE_J2 holds 0x7f0404eb to 0x7f0404ef, so
     * position 16 gives a different value in each.
     */
    public static final int[] STYLE_H2 = {
        0x0101031f, 0x01010322, 0x01010323, 0x01010324, 0x01010325, 0x01010326, 0x01010327, 0x01010328,
        0x010103fa, 0x01010440, 0x7f040182, 0x7f04022b, 0x7f040360, 0x7f040362, 0x7f0404cb, 0x7f0404cd,
        0x7f0404ec, 0x7f0404ed, 0x7f0404ee, 0x7f0404ef, 0x7f0404f0
    };
    public static final int[] STYLE_I2 = {
        0x7f040182, 0x7f0401af, 0x7f04022b, 0x7f040285, 0x7f040362, 0x7f040391, 0x7f040393, 0x7f040394,
        0x7f040395, 0x7f040396, 0x7f0403ed, 0x7f0404cb
    };
    public static final int[] STYLE_J2 = {
        0x0101031f, 0x01010322, 0x01010323, 0x01010324, 0x01010325, 0x01010326, 0x01010327, 0x01010328,
        0x010103fa, 0x01010440, 0x7f040182, 0x7f04022b, 0x7f040360, 0x7f040362, 0x7f0404cb, 0x7f0404cd,
        0x7f0404eb, 0x7f0404ec, 0x7f0404ed, 0x7f0404ee, 0x7f0404ef
    };
    public static final int[] STYLE_K2 = {
        0x7f04022b, 0x7f040362, 0x7f040363, 0x7f040364, 0x7f040377, 0x7f040379, 0x7f04037a, 0x7f0404cf,
        0x7f0404d0, 0x7f0404d1, 0x7f0404e5, 0x7f0404e6, 0x7f0404e7
    };
    /**
     * STYLE_L2 has 76 entries. Its run from 0x7f04029c skips 0x7f0402be, which STYLE_Y1 and
     * STYLE_Z1 hold.
     */
    public static final int[] STYLE_L2 = {
        0x010100c4, 0x010100f4, 0x010100f5, 0x010100f7, 0x010100f8, 0x010100f9, 0x010100fa, 0x010103b5,
        0x010103b6, 0x7f040061, 0x7f040062, 0x7f040063, 0x7f0400ae, 0x7f040136, 0x7f040137, 0x7f040230,
        0x7f04029c, 0x7f04029d, 0x7f04029e, 0x7f04029f, 0x7f0402a0, 0x7f0402a1, 0x7f0402a2, 0x7f0402a3,
        0x7f0402a4, 0x7f0402a5, 0x7f0402a6, 0x7f0402a7, 0x7f0402a8, 0x7f0402a9, 0x7f0402aa, 0x7f0402ab,
        0x7f0402ac, 0x7f0402ad, 0x7f0402ae, 0x7f0402af, 0x7f0402b0, 0x7f0402b1, 0x7f0402b2, 0x7f0402b3,
        0x7f0402b4, 0x7f0402b5, 0x7f0402b6, 0x7f0402b7, 0x7f0402b8, 0x7f0402b9, 0x7f0402ba, 0x7f0402bb,
        0x7f0402bc, 0x7f0402bd, 0x7f0402bf, 0x7f0402c0, 0x7f0402c1, 0x7f0402c2, 0x7f0402c3, 0x7f0402c4,
        0x7f0402c5, 0x7f0402c6, 0x7f0402c7, 0x7f0402c8, 0x7f0402c9, 0x7f0402cb, 0x7f0402cc, 0x7f0402d0,
        0x7f0402d1, 0x7f0402d2, 0x7f0402d3, 0x7f0402d4, 0x7f0402d5, 0x7f0402d6, 0x7f0402d9, 0x7f0402e4,
        0x7f040331, 0x7f040336, 0x7f04033e, 0x7f040342
    };
    public static final int[] STYLE_M2 = {
        0x010100af, 0x010100c4, 0x01010126, 0x01010127, 0x01010128, 0x7f0401a1, 0x7f0401a9, 0x7f040337,
        0x7f0403e4
    };
    public static final int[] STYLE_N2 = {
        0x010100b3, 0x010100f4, 0x010100f5, 0x01010181
    };
    public static final int[] STYLE_O2 = {
        0x7f04025b, 0x7f04025f
    };
    public static final int[] STYLE_P2 = {
        0x010102ac, 0x010102ad
    };
    public static final int[] STYLE_Q2 = {
        0x7f040051, 0x7f040052, 0x7f040053, 0x7f040054
    };
    /**
     * STYLE_V2 holds six consecutive values, 0x7f040307 to 0x7f04030c, at positions 0 to 5.
     */
    public static final int[] STYLE_V2 = {
        0x7f040307, 0x7f040308, 0x7f040309, 0x7f04030a, 0x7f04030b, 0x7f04030c
    };
    /**
     * STYLE_W2's single value, 0x01010220, also appears at position 2 of STYLE_X4.
     */
    public static final int[] STYLE_W2 = {
        0x01010220
    };
    public static final int[] STYLE_Y2 = {
        0x010100d4, 0x010101b7, 0x010101b8, 0x010101b9, 0x010101ba, 0x010101e5, 0x7f040058, 0x7f040059,
        0x7f040153, 0x7f0401c3, 0x7f040247, 0x7f040249, 0x7f04024a, 0x7f04024b, 0x7f04024d, 0x7f04024e,
        0x7f0403c3, 0x7f0403d8, 0x7f0403db, 0x7f040412, 0x7f040413
    };
    public static final int[] STYLE_s3 = {
        0x7f0400b7, 0x7f0403d5, 0x7f0403ec
    };
    public static final int[] STYLE_w3 = {
        0x0101020d, 0x7f040191, 0x7f040192, 0x7f040193, 0x7f040194, 0x7f040371, 0x7f0403b5, 0x7f0404fb,
        0x7f0404fc, 0x7f0404fd
    };
    public static final int[] STYLE_F3 = {
        0x010101b7, 0x010101b8, 0x010101b9, 0x010101ba, 0x7f040269, 0x7f040275, 0x7f040276, 0x7f04027d,
        0x7f04027e, 0x7f040282
    };
    public static final int[] STYLE_Q3 = {
        0x010101e5, 0x7f04009d, 0x7f0400b9, 0x7f0400bb, 0x7f0400bc, 0x7f0400bd, 0x7f0403c3, 0x7f0403d8,
        0x7f0403db, 0x7f040409, 0x7f040412, 0x7f040413
    };
    public static final int[] STYLE_a4 = {
        0x7f040091, 0x7f0404de
    };
    public static final int[] STYLE_d4 = {
        0x7f0401a2, 0x7f0401a7, 0x7f0401a8, 0x7f0401aa
    };
    /**
     * STYLE_e4 holds the same two values as STYLE_a4 in the same order but is a separate array
     * object.
     */
    public static final int[] STYLE_e4 = {
        0x7f040091, 0x7f0404de
    };
    /**
     * STYLE_h4 holds only the pair 0x7f0403d8 and 0x7f0403db. The same pair also sits side by side
     * in STYLE_T, STYLE_p0, STYLE_q2, STYLE_Y2, STYLE_Q3, STYLE_J4, STYLE_j5 and STYLE_u6.
     */
    public static final int[] STYLE_h4 = {
        0x7f0403d8, 0x7f0403db
    };
    public static final int[] STYLE_k4 = {
        0x010104b6, 0x0101057f, 0x7f0402e9
    };
    /**
     * STYLE_o4 and STYLE_k4 both have three entries and share their last two values, but position
     * 0 differs: 0x01010034 here and 0x010104b6 there.
     */
    public static final int[] STYLE_o4 = {
        0x01010034, 0x0101057f, 0x7f0402e9
    };
    public static final int[] STYLE_s4 = {
        0x7f0400e0, 0x7f040286
    };
    public static final int[] STYLE_t4 = {
        0x7f04036a, 0x7f04041b, 0x7f0404a1
    };
    public static final int[] STYLE_x4 = {
        0x0101000e, 0x010100d0, 0x01010194, 0x010101de, 0x010101df, 0x010101e0
    };
    /**
     * STYLE_y4 has 23 entries. It holds 0x010101e1 to 0x010101e4 but not 0x010101e0, while
     * STYLE_x4 ends with 0x010101e0, so the two arrays differ in that range.
     */
    public static final int[] STYLE_y4 = {
        0x01010002, 0x0101000e, 0x010100d0, 0x01010106, 0x01010194, 0x010101de, 0x010101df, 0x010101e1,
        0x010101e2, 0x010101e3, 0x010101e4, 0x010101e5, 0x0101026f, 0x7f040010, 0x7f040024, 0x7f040026,
        0x7f040031, 0x7f04013a, 0x7f04024d, 0x7f04024e, 0x7f040376, 0x7f0403df, 0x7f0404bb
    };
    public static final int[] STYLE_z4 = {
        0x010100ae, 0x0101012c, 0x0101012d, 0x0101012e, 0x0101012f, 0x01010130, 0x01010131, 0x7f0403a9,
        0x7f040414
    };
    public static final int[] STYLE_A4 = {
        0x7f040343, 0x7f040344, 0x7f040345, 0x7f040346, 0x7f040347, 0x7f040348
    };
    public static final int[] STYLE_B4 = {
        0x7f040036, 0x7f040038, 0x7f0401af, 0x7f04035f, 0x7f040361, 0x7f040391, 0x7f0403ae, 0x7f0403af,
        0x7f0403b0, 0x7f0404cb
    };
    public static final int[] STYLE_C4 = {
        0x7f040378, 0x7f04037b
    };
    public static final int[] STYLE_D4 = {
        0x7f04003c, 0x7f040181, 0x7f040293, 0x7f040349, 0x7f040360, 0x7f0403e6
    };
    public static final int[] STYLE_E4 = {
        0x7f040195, 0x7f040294
    };
    public static final int[] STYLE_F4 = {
        0x7f040445, 0x7f040446, 0x7f040447
    };
    public static final int[] STYLE_G4 = {
        0x01010155, 0x01010159, 0x010101a5, 0x7f040306, 0x7f0403d8
    };
    public static final int[] STYLE_H4 = {
        0x7f040058, 0x7f0401c3, 0x7f040267, 0x7f040268, 0x7f04026d, 0x7f04026e, 0x7f040272, 0x7f040273,
        0x7f040274, 0x7f040280, 0x7f040281, 0x7f040282, 0x7f04028b, 0x7f040338
    };
    public static final int[] STYLE_I4 = {
        0x7f040234, 0x7f040270, 0x7f040339
    };
    /**
     * STYLE_J4 has 34 entries: four 0x0101 values at positions 0 to 3, then 30 values starting
     * with 0x7f04.
     */
    public static final int[] STYLE_J4 = {
        0x010100b3, 0x010100d4, 0x010100dd, 0x0101011f, 0x7f040075, 0x7f0401a7, 0x7f0401a8, 0x7f0401ba,
        0x7f0401c3, 0x7f040234, 0x7f040268, 0x7f04026a, 0x7f04026c, 0x7f04026d, 0x7f04026e, 0x7f04026f,
        0x7f040275, 0x7f040276, 0x7f040277, 0x7f040278, 0x7f040279, 0x7f04027a, 0x7f04027b, 0x7f04027f,
        0x7f040282, 0x7f040283, 0x7f040338, 0x7f0403d8, 0x7f0403db, 0x7f040415, 0x7f040416, 0x7f040417,
        0x7f040418, 0x7f0404bc
    };
    public static final int[] STYLE_K4 = {
        0x7f0400dd, 0x7f040443
    };
    public static final int[] STYLE_L4 = {
        0x7f040047, 0x7f0401ac, 0x7f0401ad, 0x7f0401ae, 0x7f0402e8, 0x7f04032c, 0x7f040335, 0x7f040365,
        0x7f04036f, 0x7f04037d, 0x7f0403c4, 0x7f0403f7, 0x7f0403f8, 0x7f0403f9, 0x7f0403fa, 0x7f0403fb,
        0x7f0404bd, 0x7f0404be, 0x7f0404bf
    };
    public static final int[] STYLE_M4 = {
        0x01010176, 0x010102c9, 0x7f04037e
    };
    public static final int[] STYLE_N4 = {
        0x7f040405
    };
    public static final int[] STYLE_O4 = {
        0x010100dc, 0x0101031f, 0x7f0402be, 0x7f040360, 0x7f0404e8
    };
    public static final int[] STYLE_P4 = {
        0x7f040323
    };
    public static final int[] STYLE_R4 = {
        0x7f040340, 0x7f0404e0
    };
    public static final int[] STYLE_S4 = {
        0x7f040380, 0x7f040386
    };
    public static final int[] STYLE_T4 = {
        0x010100c4, 0x010100eb, 0x010100f1, 0x7f0401f7, 0x7f0401f8, 0x7f0401f9, 0x7f0401fa, 0x7f0401fb,
        0x7f040295, 0x7f0403c2, 0x7f0403f2, 0x7f0403fd
    };
    public static final int[] STYLE_U4 = {
        0x7f040263
    };
    public static final int[] STYLE_V4 = {
        0x7f04006b
    };
    public static final int[] STYLE_X4 = {
        0x010100da, 0x0101011f, 0x01010220, 0x01010264, 0x7f0400e2, 0x7f040131, 0x7f040197, 0x7f04022e,
        0x7f040251, 0x7f040292, 0x7f0403b1, 0x7f0403b2, 0x7f0403cd, 0x7f0403ce, 0x7f040419, 0x7f040422,
        0x7f0404e9
    };
    /**
     * STYLE_Y4 holds 0x7f04014e to 0x7f040158 except 0x7f040153, which appears in STYLE_Y2
     * instead. From 0x7f040154 onward, a value minus 0x7f04014e is one more than its position.
     */
    public static final int[] STYLE_Y4 = {
        0x7f04014e, 0x7f04014f, 0x7f040150, 0x7f040151, 0x7f040152, 0x7f040154, 0x7f040155, 0x7f040156,
        0x7f040157, 0x7f040158
    };
    public static final int[] STYLE_j5 = {
        0x7f040141, 0x7f040142, 0x7f040143, 0x7f040144, 0x7f040145, 0x7f040146, 0x7f040147, 0x7f0403d8,
        0x7f0403db, 0x7f040412, 0x7f040413
    };
    public static final int[] STYLE_k5 = {
        0x0101000e, 0x01010024, 0x01010146, 0x010102de, 0x010102df, 0x7f040231, 0x7f040232, 0x7f040289,
        0x7f04028a, 0x7f04048f, 0x7f040490, 0x7f040491, 0x7f040492, 0x7f040493, 0x7f040497, 0x7f040498,
        0x7f040499, 0x7f04049d, 0x7f0404c1, 0x7f0404c2, 0x7f0404c3, 0x7f0404c5
    };
    public static final int[] STYLE_l5 = {
        0x7f0403ef, 0x7f0403f0, 0x7f0403f1
    };
    public static final int[] STYLE_m5 = {
        0x0101011f, 0x7f040025, 0x7f040039, 0x7f040055, 0x7f040058, 0x7f040059, 0x7f0401c3, 0x7f04032d
    };
    public static final int[] STYLE_v5 = {
        0x010100b2, 0x01010176, 0x0101017b, 0x01010262, 0x7f0403a4
    };
    public static final int[] STYLE_w5 = {
        0x010100d0, 0x7f040138
    };
    public static final int[] STYLE_x5 = {
        0x0101011c, 0x01010194, 0x01010195, 0x01010196, 0x0101030c, 0x0101030d
    };
    public static final int[] STYLE_y5 = {
        0x01010199
    };
    public static final int[] STYLE_z5 = {
        0x7f040198
    };
    public static final int[] STYLE_A5 = {
        0x01010124, 0x01010125, 0x01010142, 0x7f0403e7, 0x7f0403f6, 0x7f040423, 0x7f040424, 0x7f040426,
        0x7f040494, 0x7f040495, 0x7f040496, 0x7f0404c0, 0x7f0404c7, 0x7f0404c8
    };
    public static final int[] STYLE_B5 = {
        0x7f0404de
    };
    public static final int[] STYLE_C5 = {
        0x01010002, 0x010100f2, 0x0101014f
    };
    /**
     * STYLE_D5 has 26 entries running from 0x7f040427 to 0x7f040442, skipping 0x7f04043d and
     * 0x7f04043f.
     */
    public static final int[] STYLE_D5 = {
        0x7f040427, 0x7f040428, 0x7f040429, 0x7f04042a, 0x7f04042b, 0x7f04042c, 0x7f04042d, 0x7f04042e,
        0x7f04042f, 0x7f040430, 0x7f040431, 0x7f040432, 0x7f040433, 0x7f040434, 0x7f040435, 0x7f040436,
        0x7f040437, 0x7f040438, 0x7f040439, 0x7f04043a, 0x7f04043b, 0x7f04043c, 0x7f04043e, 0x7f040440,
        0x7f040441, 0x7f040442
    };
    public static final int[] STYLE_e6 = {
        0x01010095, 0x01010096, 0x01010097, 0x01010098, 0x0101009a, 0x0101009b, 0x01010161, 0x01010162,
        0x01010163, 0x01010164, 0x010103ac, 0x01010585, 0x7f04021e, 0x7f040227, 0x7f040448, 0x7f04047f
    };
    public static final int[] STYLE_s6 = {
        0x7f04047a
    };
    /**
     * STYLE_u6 has 65 entries, positions 0 to 64: five 0x0101 values followed by 60 that start
     * with 0x7f04.
     */
    public static final int[] STYLE_u6 = {
        0x0101000e, 0x0101009a, 0x0101011f, 0x0101013f, 0x01010150, 0x7f040079, 0x7f04007a, 0x7f04007b,
        0x7f04007c, 0x7f04007d, 0x7f04007e, 0x7f04007f, 0x7f040080, 0x7f040081, 0x7f040082, 0x7f040083,
        0x7f040159, 0x7f04015a, 0x7f04015b, 0x7f04015c, 0x7f04015d, 0x7f04015e, 0x7f0401ca, 0x7f0401cb,
        0x7f0401cc, 0x7f0401cd, 0x7f0401ce, 0x7f0401cf, 0x7f0401d4, 0x7f0401d5, 0x7f0401d6, 0x7f0401d7,
        0x7f0401d8, 0x7f0401d9, 0x7f0401da, 0x7f0401df, 0x7f040236, 0x7f040237, 0x7f040238, 0x7f040239,
        0x7f04023e, 0x7f04023f, 0x7f040240, 0x7f040241, 0x7f04038c, 0x7f04038d, 0x7f04038e, 0x7f04038f,
        0x7f040390, 0x7f040399, 0x7f04039a, 0x7f04039b, 0x7f0403a6, 0x7f0403a7, 0x7f0403a8, 0x7f0403d8,
        0x7f0403db, 0x7f040400, 0x7f040401, 0x7f040402, 0x7f040403, 0x7f040404, 0x7f04041f, 0x7f040420,
        0x7f040421
    };
    public static final int[] STYLE_G7 = {
        0x01010034, 0x7f0401d0, 0x7f0401d1
    };
    /**
     * STYLE_K7 has 30 entries and holds the same six consecutive values 0x7f04013b to 0x7f040140
     * as STYLE_a, at positions 5 to 10 here and 3 to 8 there.
     */
    public static final int[] STYLE_K7 = {
        0x010100af, 0x01010140, 0x7f04008b, 0x7f0400ea, 0x7f0400eb, 0x7f04013b, 0x7f04013c, 0x7f04013d,
        0x7f04013e, 0x7f04013f, 0x7f040140, 0x7f0402fe, 0x7f0402ff, 0x7f04032e, 0x7f040338, 0x7f040368,
        0x7f040369, 0x7f0403a4, 0x7f04041a, 0x7f04041c, 0x7f04041d, 0x7f0404a0, 0x7f0404a4, 0x7f0404a5,
        0x7f0404a6, 0x7f0404a7, 0x7f0404a8, 0x7f0404a9, 0x7f0404ab, 0x7f0404ac
    };
    public static final int[] STYLE_L7 = {
        0x01010034, 0x01010098, 0x010100d5, 0x010100f6, 0x0101013f, 0x01010140, 0x0101014f, 0x7f040058
    };
    public static final int[] STYLE_M7 = {
        0x01010320, 0x01010321, 0x01010322, 0x01010323, 0x01010324, 0x01010325, 0x01010326, 0x01010327,
        0x01010328, 0x010103fa, 0x01010440, 0x7f0404c9
    };
    public static final int[] STYLE_N7 = {
        0x010100d0, 0x7f04004e, 0x7f040134, 0x7f040135, 0x7f0401be, 0x7f040294, 0x7f04035d, 0x7f040391,
        0x7f0403fe, 0x7f0404ca, 0x7f0404cc
    };
    public static final int[] STYLE_O7 = {
        0x7f040138, 0x7f0403be, 0x7f0403bf, 0x7f0403c0, 0x7f0403c1
    };
    /**
     * STYLE_P7 starts with 0x01010000, the smallest value in any STYLE_ array in this class.
     */
    public static final int[] STYLE_P7 = {
        0x01010000, 0x010100da, 0x7f040382, 0x7f040385, 0x7f04048c
    };
    public static final int[] STYLE_Q7 = {
        0x010100d4, 0x7f040058, 0x7f040059
    };
    /**
     * STYLE_R7's single value, 0x010100c4, is also the first entry of STYLE_Y1, STYLE_Z1,
     * STYLE_b2, STYLE_L2 and STYLE_T4.
     */
    public static final int[] STYLE_R7 = {
        0x010100c4
    };
    /**
     * STYLE_S7's first value, 0x010100d0, also opens STYLE_i, STYLE_w5 and STYLE_N7, and its
     * second, 0x010100f2, is the first entry of STYLE_g.
     */
    public static final int[] STYLE_S7 = {
        0x010100d0, 0x010100f2, 0x010100f3
    };
}
