/*
 * Reads one numbered option out of two int arrays of packed configuration bits, one for the car
 * and one for the head unit, using a single static lookup. A caller passes both arrays and an
 * option id. The switch maps the id to one array element, a right shift and a mask, and returns
 * the masked value. No state is kept between calls, so calls may come in any order. Ids with no
 * case, and arrays shorter than the required lengths, give 0.
 */
package android.util.impl;

/**
 * Holds only constants and one static method, so it is used without creating instances.
 */
public class ConfigA08Impl {
    /**
     * Car indexes read below go no higher than 34, so any array that passes the length check of 38
     * keeps every car read in bounds.
     */
    private static final int CAR_CONFIG_MAX_LEN = 38;
    /**
     * Head unit indexes read below go no higher than 7, so the length check of 9 keeps every hut
     * read in bounds.
     */
    private static final int HUT_CONFIG_MAX_LEN = 9;

    /**
     * The result is the chosen field shifted down to bit 0. A mask of 1 gives 0..1, 3 gives 0..3,
     * 7 gives 0..7, 15 gives 0..15 and 31 gives 0..31. The shift is arithmetic, so a negative
     * element still yields a non-negative masked value. Case 1 is the only unmasked case.
     */
    public static int getConfig(int[] hutConfig, int[] carConfig, int config) {
        // A null array throws NullPointerException here. A short but non-null array makes every id
        // return 0, which a caller cannot tell apart from a cleared bit.
        if (hutConfig.length < HUT_CONFIG_MAX_LEN || carConfig.length < CAR_CONFIG_MAX_LEN) {
            return 0;
        }
        // Each config id maps to a bit field of one hut or car config byte; unknown ids yield 0.
        switch (config) {
            // Only the low two bits of carConfig[0] are read. For example, 0x07 gives 3 and 0x04
            // gives 0.
            case 0:
                return carConfig[0] & 3;
            // Case 1 returns the whole element unmasked, so any value the caller stored comes back
            // as is, including negatives or values above 255.
            case 1:
                return carConfig[1];
            case 2:
                return (carConfig[2] >> 0) & 1;
            // For single-bit ids, shifting by n and masking with 1 tests bit n. If carConfig[2] is
            // 0x29 (binary 00101001), ids 2, 5 and 7 return 1 and ids 3, 4, 6, 9 and 10 return 0.
            case 3:
                return (carConfig[2] >> 1) & 1;
            case 4:
                return (carConfig[2] >> 2) & 1;
            case 5:
                return (carConfig[2] >> 3) & 1;
            case 6:
                return (carConfig[2] >> 4) & 1;
            case 7:
                return (carConfig[2] >> 5) & 1;
            // Case label order has no effect on dispatch. Ids 8 and 11 have no case and fall to
            // the default 0.
            case 10:
                return (carConfig[2] >> 7) & 1;
            case 9:
                return (carConfig[2] >> 6) & 1;
            case 12:
                return (carConfig[3] >> 0) & 1;
            case 13:
                return (carConfig[3] >> 1) & 1;
            case 14:
                return (carConfig[3] >> 2) & 1;
            case 15:
                return (carConfig[3] >> 3) & 1;
            case 18:
                return (carConfig[3] >> 4) & 1;
            case 26:
                return (carConfig[3] >> 5) & 1;
            // Ids 27, 28 and 29 split carConfig[7] into bits 0-3, 4-6 and 7. For 0xB5 (181), they
            // give 181&15=5, (181>>4)&7=3 and (181>>7)&1=1.
            case 27:
                return (carConfig[7] >> 0) & 15;
            case 28:
                return (carConfig[7] >> 4) & 7;
            case 29:
                return (carConfig[7] >> 7) & 1;
            case 30:
                return (carConfig[8] >> 0) & 1;
            case 31:
                return (carConfig[8] >> 4) & 1;
            case 32:
                return (carConfig[8] >> 5) & 1;
            case 33:
                return (carConfig[8] >> 6) & 1;
            case 34:
                return (carConfig[8] >> 7) & 1;
            case 35:
                return (carConfig[9] >> 0) & 1;
            case 36:
                return (carConfig[9] >> 1) & 1;
            case 37:
                return (carConfig[9] >> 2) & 1;
            case 38:
                return (carConfig[10] >> 0) & 1;
            case 39:
                return (carConfig[10] >> 1) & 1;
            case 40:
                return (carConfig[10] >> 2) & 1;
            case 41:
                return (carConfig[10] >> 3) & 1;
            case 42:
                return (carConfig[10] >> 4) & 1;
            case 43:
                return (carConfig[10] >> 5) & 1;
            case 44:
                return (carConfig[10] >> 6) & 1;
            case 45:
                return (carConfig[10] >> 7) & 1;
            case 46:
                return (carConfig[11] >> 0) & 1;
            // Ids 47 to 49 read carConfig[12] as two 3-bit fields and one flag. For 0x6B (107),
            // they give 107&7=3, (107>>3)&7=5 and (107>>6)&1=1.
            case 47:
                return (carConfig[12] >> 0) & 7;
            case 48:
                return (carConfig[12] >> 3) & 7;
            case 49:
                return (carConfig[12] >> 6) & 1;
            case 50:
                return (carConfig[13] >> 4) & 3;
            case 51:
                return (carConfig[13] >> 6) & 3;
            case 52:
                return (carConfig[14] >> 0) & 3;
            case 53:
                return (carConfig[14] >> 2) & 3;
            case 54:
                return (carConfig[14] >> 4) & 1;
            case 55:
                return (carConfig[14] >> 5) & 1;
            case 56:
                return (carConfig[14] >> 6) & 1;
            case 57:
                return (carConfig[14] >> 7) & 1;
            case 58:
                return (carConfig[15] >> 0) & 1;
            case 59:
                return (carConfig[15] >> 1) & 1;
            case 60:
                return (carConfig[15] >> 2) & 1;
            case 61:
                return (carConfig[15] >> 3) & 1;
            case 62:
                return (carConfig[15] >> 4) & 1;
            case 63:
                return (carConfig[15] >> 5) & 1;
            case 64:
                return (carConfig[15] >> 6) & 1;
            case 65:
                return (carConfig[15] >> 7) & 1;
            case 66:
                return (carConfig[16] >> 0) & 3;
            case 67:
                return (carConfig[16] >> 2) & 1;
            case 68:
                return (carConfig[16] >> 3) & 1;
            case 69:
                return (carConfig[16] >> 4) & 1;
            case 70:
                return (carConfig[16] >> 5) & 1;
            case 71:
                return (carConfig[16] >> 6) & 1;
            case 72:
                return (carConfig[16] >> 7) & 1;
            case 73:
                return (carConfig[17] >> 0) & 3;
            case 74:
                return (carConfig[17] >> 2) & 1;
            case 75:
                return (carConfig[17] >> 3) & 1;
            case 76:
                return (carConfig[17] >> 4) & 1;
            case 77:
                return (carConfig[17] >> 5) & 1;
            case 78:
                return (carConfig[17] >> 6) & 1;
            case 79:
                return (carConfig[17] >> 7) & 1;
            // Id 80 has no case, and no id reads bit 0 of carConfig[18].
            case 81:
                return (carConfig[18] >> 1) & 1;
            case 82:
                return (carConfig[18] >> 2) & 1;
            case 83:
                return (carConfig[18] >> 3) & 1;
            case 84:
                return (carConfig[18] >> 4) & 1;
            case 85:
                return (carConfig[18] >> 5) & 1;
            case 86:
                return (carConfig[18] >> 6) & 1;
            case 87:
                return (carConfig[18] >> 7) & 1;
            case 88:
                return (carConfig[21] >> 0) & 1;
            case 89:
                return (carConfig[21] >> 1) & 1;
            case 90:
                return (carConfig[21] >> 2) & 1;
            case 91:
                return (carConfig[21] >> 3) & 1;
            case 92:
                return (carConfig[21] >> 4) & 1;
            case 93:
                return (carConfig[21] >> 5) & 1;
            case 94:
                return (carConfig[21] >> 6) & 1;
            case 95:
                return (carConfig[21] >> 7) & 1;
            case 96:
                return (carConfig[23] >> 0) & 1;
            case 97:
                return (carConfig[23] >> 1) & 1;
            case 98:
                return (carConfig[23] >> 2) & 1;
            case 99:
                return (carConfig[23] >> 3) & 1;
            case 100:
                return (carConfig[23] >> 4) & 1;
            case 101:
                return (carConfig[23] >> 5) & 1;
            // Id 102 has no case, so bit 6 of carConfig[23] is never returned.
            case 103:
                return (carConfig[23] >> 7) & 1;
            case 104:
                return (carConfig[24] >> 0) & 1;
            case 105:
                return (carConfig[24] >> 1) & 1;
            case 106:
                return (carConfig[24] >> 2) & 1;
            case 107:
                return (carConfig[24] >> 3) & 1;
            case 108:
                return (carConfig[24] >> 4) & 1;
            case 111:
                return (carConfig[25] >> 0) & 1;
            case 112:
                return (carConfig[25] >> 1) & 1;
            case 113:
                return (carConfig[25] >> 2) & 1;
            case 114:
                return (carConfig[25] >> 3) & 1;
            case 115:
                return (carConfig[25] >> 4) & 1;
            case 116:
                return (carConfig[25] >> 5) & 1;
            case 117:
                return (carConfig[25] >> 6) & 1;
            case 118:
                return (carConfig[25] >> 7) & 1;
            // No id reads bits 0 and 1 of carConfig[26], and ids 119 and 120 fall to the default.
            case 121:
                return (carConfig[26] >> 2) & 1;
            case 122:
                return (carConfig[26] >> 3) & 1;
            case 123:
                return (carConfig[26] >> 4) & 1;
            case 124:
                return (carConfig[26] >> 5) & 1;
            case 125:
                return (carConfig[26] >> 6) & 1;
            case 126:
                return (carConfig[26] >> 7) & 1;
            case 127:
                return (carConfig[30] >> 0) & 1;
            case 128:
                return (carConfig[30] >> 1) & 1;
            case 129:
                return (carConfig[30] >> 2) & 1;
            // Ids 127 to 132 tile carConfig[30]. For 0x58 (88), ids 127 to 129 give 0, id 130
            // gives (88>>3)&3=3, id 131 gives (88>>5)&3=2 and id 132 gives 0.
            case 130:
                return (carConfig[30] >> 3) & 3;
            case 131:
                return (carConfig[30] >> 5) & 3;
            case 132:
                return (carConfig[30] >> 7) & 1;
            case 133:
                return (carConfig[31] >> 0) & 1;
            case 134:
                return (carConfig[31] >> 1) & 3;
            case 135:
                return (carConfig[31] >> 3) & 1;
            case 136:
                return (carConfig[31] >> 4) & 1;
            case 137:
                return (carConfig[31] >> 5) & 1;
            case 138:
                return (carConfig[31] >> 6) & 3;
            // carConfig[32] is shared by two id ranges. Id 139 reads bits 0-1, id 10009 reads bits
            // 2-3, id 141 reads bits 4-5, and ids 142 and 143 read bits 6 and 7.
            case 139:
                return (carConfig[32] >> 0) & 3;
            case 141:
                return (carConfig[32] >> 4) & 3;
            case 142:
                return (carConfig[32] >> 6) & 1;
            case 143:
                return (carConfig[32] >> 7) & 1;
            case 144:
                return (carConfig[33] >> 0) & 3;
            case 145:
                return (carConfig[33] >> 2) & 3;
            case 146:
                return (carConfig[33] >> 4) & 3;
            case 147:
                return (carConfig[33] >> 6) & 1;
            case 148:
                return (carConfig[33] >> 7) & 1;
            case 149:
                return (carConfig[34] >> 0) & 1;
            // Ids are not ordered by byte position. Id 150 goes back to carConfig[3] and reads bit
            // 6, next to the bits read by ids 12 to 26.
            case 150:
                return (carConfig[3] >> 6) & 1;
            // Ids from 200 up mostly read hutConfig. For example, hutConfig[0] = 0x3C gives
            // 0x3C&15=12 here.
            case 200:
                return (hutConfig[0] >> 0) & 15;
            case 201:
                return (hutConfig[1] >> 0) & 1;
            case 202:
                return (hutConfig[1] >> 1) & 1;
            case 203:
                return (hutConfig[1] >> 2) & 1;
            case 204:
                return (hutConfig[2] >> 0) & 3;
            case 205:
                return (hutConfig[2] >> 2) & 1;
            case 206:
                return (hutConfig[2] >> 3) & 1;
            case 207:
                return (hutConfig[2] >> 4) & 1;
            case 208:
                return (hutConfig[2] >> 5) & 1;
            case 209:
                return (hutConfig[2] >> 6) & 3;
            case 210:
                return (hutConfig[4] >> 0) & 1;
            // Ids 210 to 212 tile hutConfig[4]. For 0xD7 (215), they give 215&1=1, (215>>1)&7=3
            // and (215>>4)&15=13.
            case 211:
                return (hutConfig[4] >> 1) & 7;
            case 212:
                return (hutConfig[4] >> 4) & 15;
            case 213:
                return (hutConfig[5] >> 0) & 7;
            case 214:
                return (hutConfig[5] >> 3) & 7;
            case 215:
                return (hutConfig[5] >> 6) & 1;
            case 216:
                return (hutConfig[6] >> 2) & 3;
            case 217:
                return (hutConfig[6] >> 4) & 3;
            case 218:
                return (hutConfig[6] >> 6) & 3;
            case 219:
                return (hutConfig[7] >> 0) & 15;
            case 220:
                return (hutConfig[7] >> 4) & 3;
            case 221:
                return (hutConfig[7] >> 6) & 3;
            // Not every id in this range reads the head unit array. Ids 223, 224, 225, 227 and 229
            // read carConfig instead.
            case 222:
                return (hutConfig[3] >> 0) & 1;
            // Ids 223 and 224 split carConfig[27] into bits 0-2 and 3-7. For 0x5A (90), they give
            // 90&7=2 and (90>>3)&31=11.
            case 223:
                return (carConfig[27] >> 0) & 7;
            case 224:
                return (carConfig[27] >> 3) & 31;
            case 225:
                return (carConfig[19] >> 0) & 1;
            case 226:
                return (hutConfig[1] >> 3) & 1;
            case 227:
                return (carConfig[28] >> 0) & 15;
            case 229:
                return (carConfig[19] >> 1) & 1;
            // Ids from 10000 up read car bits that the lower ids leave unread, such as bits 1-3 of
            // carConfig[11], next to bit 0 read by id 46.
            case 10000:
                return (carConfig[11] >> 1) & 1;
            case 10001:
                return (carConfig[11] >> 2) & 1;
            case 10002:
                return (carConfig[11] >> 3) & 1;
            // Bits 1-2 and bit 3 of carConfig[13] belong to ids 10003 and 10004. Ids 50 and 51
            // hold bits 4-7, and no id reads bit 0.
            case 10003:
                return (carConfig[13] >> 1) & 3;
            case 10004:
                return (carConfig[13] >> 3) & 1;
            case 10005:
                return (carConfig[19] >> 2) & 1;
            case 10006:
                return (carConfig[19] >> 3) & 1;
            case 10007:
                return (carConfig[28] >> 5) & 1;
            case 10008:
                return (carConfig[28] >> 6) & 1;
            case 10009:
                return (carConfig[32] >> 2) & 3;
            // carConfig[34] is shared by id 149 (bit 0), id 10010 (bits 1-2), id 10011 (bit 3) and
            // id 10012 (bit 4).
            case 10010:
                return (carConfig[34] >> 1) & 3;
            case 10011:
                return (carConfig[34] >> 3) & 1;
            case 10012:
                return (carConfig[34] >> 4) & 1;
            case 10013:
                return (carConfig[19] >> 5) & 1;
            case 10024:
                return (carConfig[28] >> 7) & 1;
            case 10028:
                return (carConfig[19] >> 4) & 1;
            case 10066:
                return (carConfig[29] >> 2) & 1;
            case 10069:
                return (carConfig[29] >> 1) & 1;
            // Any id without a case, including negative ids, gets 0 here.
            default:
                return 0;
        }
    }
}
