/*
 * Decodes packed configuration values. Callers pass two int arrays, hut and car, where each
 * element holds one byte of settings, plus a numeric id. They get back the bit field that the id
 * names. The class keeps no state. Its one static method first checks that both arrays are long
 * enough, then dispatches on the id through a single switch. Nearly every case shifts one element
 * right and masks off one to five bits. An id with no case, or arrays that are too short, yields
 * 0.
 */
package android.util.impl;

/**
 * Has no instance members and no mutable fields, only two length constants, so getConfig is called
 * statically and calls share nothing.
 */
public class ConfigA20Impl {
    /**
     * Minimum length required of the car array. The highest car index read in the switch is 37, so
     * a length of 38 keeps every car access in bounds.
     */
    private static final int CAR_CONFIG_MAX_LEN = 38;
    /**
     * Minimum length required of the hut array. The highest hut index read is 8 (ids 232, 10086 to
     * 10088 and 10112), so a length of 9 keeps every hut access in bounds.
     */
    private static final int HUT_CONFIG_MAX_LEN = 9;

    /**
     * Returns the field for id. Ids 200 to 222, 226, 232 and several ids above 10000 read
     * hutDefaultConfig, and all other ids read carDefaultConfig. Both arrays must be non-null,
     * because their lengths are read before anything else. Neither array is written, and elements
     * beyond the minimum lengths are ignored.
     */
    public static int getConfig(int[] hutDefaultConfig, int[] carDefaultConfig, int id) {

        // A short array makes every id return 0, so a caller cannot tell a length failure from a
        // field whose bits are all clear. This single check is what lets the cases below index
        // without their own bounds checks. A new case reading car index 38 or hut index 9 needs
        // these limits raised, or it throws ArrayIndexOutOfBoundsException for arrays of exactly
        // the minimum length.
        if (hutDefaultConfig.length < HUT_CONFIG_MAX_LEN
                || carDefaultConfig.length < CAR_CONFIG_MAX_LEN) {
            return 0;
        }

        // Each id selects a bit field from one byte of the hut or car config
        switch (id) {
            // Java gives >> higher precedence than &, so each expression is (element >> shift) &
            // mask. The shift moves the field's lowest bit to bit 0, and the mask keeps its width:
            // 0x1 for one bit, 0x3 for two, 0x7 for three, 0xf for four and 0x1f for five.
            case 0:
                // Two-bit field in bits 0 and 1. With carDefaultConfig[0] = 0x0E (14), 14 & 3
                // gives 2, while id 238 reads bits 2 and 3 of the same element and gives 14 >> 2 &
                // 3 = 3.
                return carDefaultConfig[0] >> 0 & 0x3;
            case 1:
                // The only case without a mask, so the element is returned exactly as stored,
                // including any bits above bit 7 or a negative value.
                return carDefaultConfig[1];
            case 2:
                // Ids 2 to 10 walk bits 0 to 7 of element 2 in order, skipping ids 8 and 11, which
                // reach the default and return 0. For carDefaultConfig[2] = 0x41 (65), id 2
                // returns 1, id 3 returns 0 and id 9 returns 65 >> 6 & 1 = 1.
                return carDefaultConfig[2] >> 0 & 0x1;
            case 3:
                return carDefaultConfig[2] >> 1 & 0x1;
            case 4:
                return carDefaultConfig[2] >> 2 & 0x1;
            case 5:
                return carDefaultConfig[2] >> 3 & 0x1;
            case 6:
                return carDefaultConfig[2] >> 4 & 0x1;
            case 7:
                return carDefaultConfig[2] >> 5 & 0x1;
            case 9:
                return carDefaultConfig[2] >> 6 & 0x1;
            case 10:
                return carDefaultConfig[2] >> 7 & 0x1;
            case 12:
                return carDefaultConfig[3] >> 0 & 0x1;
            case 13:
                return carDefaultConfig[3] >> 1 & 0x1;
            case 14:
                return carDefaultConfig[3] >> 2 & 0x1;
            case 15:
                return carDefaultConfig[3] >> 3 & 0x1;
            case 18:
                return carDefaultConfig[3] >> 4 & 0x1;
            case 26:
                return carDefaultConfig[3] >> 5 & 0x1;
            case 27:
                // Element 7 is split into three fields that together cover all eight bits: four
                // bits in 0 to 3 (id 27), three bits in 4 to 6 (id 28) and bit 7 (id 29). With
                // 0xB5 (181) they give 181 & 15 = 5, 181 >> 4 & 7 = 3 and 1.
                return carDefaultConfig[7] >> 0 & 0xf;
            case 28:
                return carDefaultConfig[7] >> 4 & 0x7;
            // Because >> is an arithmetic shift, a negative element still yields a value inside
            // the mask, for example -1 >> 7 & 1 is 1.
            case 29:
                return carDefaultConfig[7] >> 7 & 0x1;
            case 30:
                return carDefaultConfig[8] >> 0 & 0x1;
            case 31:
                return carDefaultConfig[8] >> 4 & 0x1;
            case 32:
                return carDefaultConfig[8] >> 5 & 0x1;
            case 33:
                return carDefaultConfig[8] >> 6 & 0x1;
            case 34:
                return carDefaultConfig[8] >> 7 & 0x1;
            case 35:
                return carDefaultConfig[9] >> 0 & 0x1;
            case 36:
                return carDefaultConfig[9] >> 1 & 0x1;
            case 37:
                return carDefaultConfig[9] >> 2 & 0x1;
            case 38:
                return carDefaultConfig[10] >> 0 & 0x1;
            case 39:
                return carDefaultConfig[10] >> 1 & 0x1;
            case 40:
                return carDefaultConfig[10] >> 2 & 0x1;
            case 41:
                return carDefaultConfig[10] >> 3 & 0x1;
            case 42:
                return carDefaultConfig[10] >> 4 & 0x1;
            case 43:
                return carDefaultConfig[10] >> 5 & 0x1;
            case 44:
                return carDefaultConfig[10] >> 6 & 0x1;
            case 45:
                return carDefaultConfig[10] >> 7 & 0x1;
            case 46:
                return carDefaultConfig[11] >> 0 & 0x1;
            // Three-bit fields range from 0 to 7. With carDefaultConfig[12] = 0x5A (90), id 47
            // gives 90 & 7 = 2, id 48 gives 90 >> 3 & 7 = 3 and id 49 gives bit 6, which is 1.
            case 47:
                return carDefaultConfig[12] >> 0 & 0x7;
            case 48:
                return carDefaultConfig[12] >> 3 & 0x7;
            case 49:
                return carDefaultConfig[12] >> 6 & 0x1;
            // The upper half of element 13 is read by the two-bit ids 50 and 51. Its low four bits
            // are read one at a time by ids 10048, 10106, 10107 and 10069, for bits 0 to 3.
            case 50:
                return carDefaultConfig[13] >> 4 & 0x3;
            case 51:
                return carDefaultConfig[13] >> 6 & 0x3;
            case 52:
                return carDefaultConfig[14] >> 0 & 0x3;
            case 53:
                return carDefaultConfig[14] >> 2 & 0x3;
            case 54:
                return carDefaultConfig[14] >> 4 & 0x1;
            // Ids are not grouped strictly by element: id 55 reads bit 5 of element 17 while its
            // neighbours read element 14. When changing the layout of one element, search every
            // case for its index rather than one run of ids.
            case 55:
                return carDefaultConfig[17] >> 5 & 0x1;
            case 57:
                return carDefaultConfig[14] >> 7 & 0x1;
            case 58:
                return carDefaultConfig[15] >> 0 & 0x1;
            case 60:
                return carDefaultConfig[15] >> 2 & 0x1;
            case 61:
                return carDefaultConfig[15] >> 3 & 0x1;
            case 62:
                return carDefaultConfig[15] >> 4 & 0x1;
            case 63:
                return carDefaultConfig[15] >> 5 & 0x1;
            case 64:
                return carDefaultConfig[15] >> 6 & 0x1;
            case 65:
                return carDefaultConfig[15] >> 7 & 0x1;
            case 66:
                return carDefaultConfig[16] >> 0 & 0x3;
            case 67:
                return carDefaultConfig[16] >> 2 & 0x1;
            case 68:
                return carDefaultConfig[16] >> 3 & 0x1;
            case 69:
                return carDefaultConfig[16] >> 4 & 0x1;
            case 70:
                return carDefaultConfig[16] >> 5 & 0x1;
            case 71:
                return carDefaultConfig[16] >> 6 & 0x1;
            case 74:
                return carDefaultConfig[17] >> 2 & 0x1;
            case 75:
                return carDefaultConfig[17] >> 3 & 0x1;
            case 76:
                return carDefaultConfig[17] >> 4 & 0x1;
            case 78:
                return carDefaultConfig[17] >> 6 & 0x1;
            case 79:
                return carDefaultConfig[17] >> 7 & 0x1;
            case 80:
                return carDefaultConfig[18] >> 0 & 0x1;
            case 81:
                return carDefaultConfig[18] >> 1 & 0x1;
            case 82:
                return carDefaultConfig[18] >> 2 & 0x1;
            case 83:
                return carDefaultConfig[18] >> 3 & 0x1;
            case 84:
                return carDefaultConfig[18] >> 4 & 0x1;
            case 85:
                return carDefaultConfig[18] >> 5 & 0x1;
            case 86:
                return carDefaultConfig[18] >> 6 & 0x1;
            case 87:
                return carDefaultConfig[18] >> 7 & 0x1;
            case 88:
                return carDefaultConfig[21] >> 0 & 0x1;
            case 89:
                return carDefaultConfig[21] >> 1 & 0x1;
            case 90:
                return carDefaultConfig[21] >> 2 & 0x1;
            case 91:
                return carDefaultConfig[21] >> 3 & 0x1;
            case 92:
                return carDefaultConfig[21] >> 4 & 0x1;
            case 93:
                return carDefaultConfig[21] >> 5 & 0x1;
            case 94:
                return carDefaultConfig[21] >> 6 & 0x1;
            case 95:
                return carDefaultConfig[21] >> 7 & 0x1;
            case 96:
                return carDefaultConfig[23] >> 0 & 0x1;
            case 97:
                return carDefaultConfig[23] >> 1 & 0x1;
            case 98:
                return carDefaultConfig[23] >> 2 & 0x1;
            case 99:
                return carDefaultConfig[23] >> 3 & 0x1;
            case 100:
                return carDefaultConfig[23] >> 4 & 0x1;
            case 101:
                return carDefaultConfig[23] >> 5 & 0x1;
            case 103:
                return carDefaultConfig[23] >> 7 & 0x1;
            case 104:
                return carDefaultConfig[24] >> 0 & 0x1;
            case 105:
                return carDefaultConfig[24] >> 1 & 0x1;
            case 106:
                return carDefaultConfig[24] >> 2 & 0x1;
            case 107:
                return carDefaultConfig[24] >> 3 & 0x1;
            case 108:
                return carDefaultConfig[24] >> 4 & 0x1;
            case 109:
                return carDefaultConfig[24] >> 5 & 0x1;
            // Two-bit field in the top bits 6 and 7 of element 24, ranging from 0 to 3. A value of
            // 0xC0 (192) gives 192 >> 6 & 3 = 3.
            case 110:
                return carDefaultConfig[24] >> 6 & 0x3;
            case 111:
                return carDefaultConfig[25] >> 0 & 0x1;
            case 112:
                return carDefaultConfig[25] >> 1 & 0x1;
            case 113:
                return carDefaultConfig[25] >> 2 & 0x1;
            case 114:
                return carDefaultConfig[25] >> 3 & 0x1;
            case 115:
                return carDefaultConfig[25] >> 4 & 0x1;
            case 116:
                return carDefaultConfig[25] >> 5 & 0x1;
            case 117:
                return carDefaultConfig[25] >> 6 & 0x1;
            case 118:
                return carDefaultConfig[25] >> 7 & 0x1;
            case 119:
                return carDefaultConfig[26] >> 0 & 0x1;
            case 120:
                return carDefaultConfig[26] >> 1 & 0x1;
            case 121:
                return carDefaultConfig[26] >> 2 & 0x1;
            case 122:
                return carDefaultConfig[26] >> 3 & 0x1;
            case 123:
                return carDefaultConfig[26] >> 4 & 0x1;
            case 124:
                return carDefaultConfig[26] >> 5 & 0x1;
            case 125:
                return carDefaultConfig[26] >> 6 & 0x1;
            case 126:
                return carDefaultConfig[26] >> 7 & 0x1;
            case 127:
                return carDefaultConfig[30] >> 0 & 0x1;
            case 128:
                return carDefaultConfig[30] >> 1 & 0x1;
            case 129:
                return carDefaultConfig[30] >> 2 & 0x1;
            // Bits 3 and 4 of element 30 form one two-bit value. For 0x18 (24), 24 >> 3 = 3 and 3
            // & 3 = 3, while ids 127 to 129, reading bits 0 to 2 of the same element, all return
            // 0.
            case 130:
                return carDefaultConfig[30] >> 3 & 0x3;
            case 131:
                return carDefaultConfig[30] >> 5 & 0x3;
            case 132:
                return carDefaultConfig[30] >> 7 & 0x1;
            case 133:
                return carDefaultConfig[31] >> 0 & 0x1;
            case 134:
                return carDefaultConfig[31] >> 1 & 0x3;
            case 135:
                return carDefaultConfig[31] >> 3 & 0x1;
            case 136:
                return carDefaultConfig[31] >> 4 & 0x1;
            case 137:
                return carDefaultConfig[31] >> 5 & 0x1;
            case 138:
                return carDefaultConfig[31] >> 6 & 0x3;
            case 139:
                return carDefaultConfig[32] >> 0 & 0x3;
            case 140:
                return carDefaultConfig[32] >> 2 & 0x3;
            case 141:
                return carDefaultConfig[32] >> 4 & 0x3;
            case 142:
                return carDefaultConfig[32] >> 6 & 0x1;
            case 143:
                return carDefaultConfig[32] >> 7 & 0x1;
            case 144:
                return carDefaultConfig[33] >> 0 & 0x3;
            case 145:
                return carDefaultConfig[33] >> 2 & 0x3;
            case 146:
                return carDefaultConfig[33] >> 4 & 0x3;
            case 147:
                return carDefaultConfig[33] >> 6 & 0x1;
            case 148:
                return carDefaultConfig[33] >> 7 & 0x1;
            case 149:
                return carDefaultConfig[34] >> 0 & 0x1;
            // Id 150 reads bit 6 of element 3, continuing the fields that ids 12 to 26 take from
            // that element even though its id follows 149.
            case 150:
                return carDefaultConfig[3] >> 6 & 0x1;
            // Ids 200 to 222 read the hut array. Id 200 takes the low four bits, so 0x2C (44)
            // yields 44 & 15 = 12.
            case 200:
                return hutDefaultConfig[0] >> 0 & 0xf;
            case 201:
                return hutDefaultConfig[1] >> 0 & 0x1;
            case 202:
                return hutDefaultConfig[1] >> 1 & 0x1;
            case 203:
                return hutDefaultConfig[1] >> 2 & 0x1;
            case 204:
                return hutDefaultConfig[2] >> 0 & 0x3;
            case 205:
                return hutDefaultConfig[2] >> 2 & 0x1;
            case 206:
                return hutDefaultConfig[2] >> 3 & 0x1;
            case 207:
                return hutDefaultConfig[2] >> 4 & 0x1;
            case 208:
                return hutDefaultConfig[2] >> 5 & 0x1;
            case 209:
                return hutDefaultConfig[2] >> 6 & 0x3;
            // Element 4 packs a one-bit field, a three-bit field in bits 1 to 3 and a four-bit
            // field in bits 4 to 7. For 0x9B (155), ids 210, 211 and 212 give 1, 155 >> 1 & 7 = 5
            // and 155 >> 4 & 15 = 9.
            case 210:
                return hutDefaultConfig[4] >> 0 & 0x1;
            case 211:
                return hutDefaultConfig[4] >> 1 & 0x7;
            case 212:
                return hutDefaultConfig[4] >> 4 & 0xf;
            case 213:
                return hutDefaultConfig[5] >> 0 & 0x7;
            case 214:
                return hutDefaultConfig[5] >> 3 & 0x7;
            case 215:
                return hutDefaultConfig[5] >> 6 & 0x1;
            case 216:
                return hutDefaultConfig[6] >> 2 & 0x3;
            case 217:
                return hutDefaultConfig[6] >> 4 & 0x3;
            case 218:
                return hutDefaultConfig[6] >> 6 & 0x3;
            case 219:
                return hutDefaultConfig[7] >> 0 & 0xf;
            case 220:
                return hutDefaultConfig[7] >> 4 & 0x3;
            case 221:
                return hutDefaultConfig[7] >> 6 & 0x3;
            // From id 223 on, the cases alternate between the car and hut arrays again, so the
            // array must be taken from each case and not from the id range.
            case 222:
                return hutDefaultConfig[3] >> 0 & 0x1;
            case 223:
                return carDefaultConfig[27] >> 0 & 0x7;
            // The widest field, bits 3 to 7 of element 27, ranging from 0 to 31. With 0xFA (250),
            // 250 >> 3 = 31 and the mask keeps 31, while id 223 gives 250 & 7 = 2.
            case 224:
                return carDefaultConfig[27] >> 3 & 0x1f;
            case 225:
                return carDefaultConfig[19] >> 0 & 0x1;
            case 226:
                return hutDefaultConfig[1] >> 3 & 0x1;
            case 227:
                return carDefaultConfig[28] >> 0 & 0xf;
            case 228:
                return carDefaultConfig[9] >> 3 & 0x1;
            case 229:
                return carDefaultConfig[19] >> 1 & 0x1;
            case 230:
                return carDefaultConfig[28] >> 4 & 0x1;
            case 231:
                return carDefaultConfig[9] >> 4 & 0x1;
            case 232:
                return hutDefaultConfig[8] >> 0 & 0x1;
            case 233:
                return carDefaultConfig[8] >> 1 & 0x1;
            case 234:
                return carDefaultConfig[11] >> 1 & 0x3;
            case 235:
                return carDefaultConfig[19] >> 2 & 0x1;
            case 236:
                return carDefaultConfig[9] >> 5 & 0x1;
            case 237:
                return carDefaultConfig[28] >> 6 & 0x1;
            case 238:
                return carDefaultConfig[0] >> 2 & 0x3;
            case 239:
                return carDefaultConfig[19] >> 3 & 0x1;
            // Ids from 10016 onward use the same shift and mask scheme. Every id from 240 to 10015
            // has no case and reaches the default.
            case 10016:
                return carDefaultConfig[29] >> 0 & 0x1;
            case 10017:
                return carDefaultConfig[29] >> 1 & 0x1;
            case 10018:
                return carDefaultConfig[29] >> 2 & 0x1;
            case 10019:
                return carDefaultConfig[8] >> 2 & 0x1;
            case 10032:
                return carDefaultConfig[11] >> 3 & 0x1;
            case 10033:
                return carDefaultConfig[11] >> 4 & 0x3;
            case 10034:
                return carDefaultConfig[11] >> 6 & 0x1;
            case 10035:
                return carDefaultConfig[29] >> 5 & 0x1;
            case 10036:
                return carDefaultConfig[29] >> 6 & 0x1;
            case 10037:
                return carDefaultConfig[29] >> 7 & 0x1;
            case 10039:
                return carDefaultConfig[8] >> 3 & 0x1;
            case 10045:
                return carDefaultConfig[22] >> 0 & 0x1;
            case 10048:
                return carDefaultConfig[13] >> 0 & 0x1;
            case 10049:
                return carDefaultConfig[20] >> 5 & 0x1;
            case 10050:
                return carDefaultConfig[20] >> 4 & 0x1;
            case 10067:
                return hutDefaultConfig[1] >> 4 & 0x1;
            case 10068:
                return hutDefaultConfig[3] >> 1 & 0x1;
            case 10069:
                return carDefaultConfig[13] >> 3 & 0x1;
            case 10072:
                return carDefaultConfig[20] >> 2 & 0x1;
            case 10073:
                return carDefaultConfig[20] >> 3 & 0x1;
            case 10074:
                return carDefaultConfig[20] >> 6 & 0x1;
            case 10075:
                return carDefaultConfig[20] >> 7 & 0x1;
            case 10076:
                return carDefaultConfig[19] >> 4 & 0x1;
            case 10077:
                return carDefaultConfig[19] >> 7 & 0x1;
            case 10078:
                return carDefaultConfig[20] >> 0 & 0x1;
            case 10079:
                return carDefaultConfig[20] >> 1 & 0x1;
            case 10080:
                return carDefaultConfig[34] >> 1 & 0x1;
            case 10081:
                return carDefaultConfig[34] >> 2 & 0x1;
            // Three-bit field in bits 4 to 6 of element 34. Bit 7 of the same element is read
            // separately by id 10108, so with 0xF0 (240), id 10082 gives 240 >> 4 & 7 = 7 and id
            // 10108 gives 1.
            case 10082:
                return carDefaultConfig[34] >> 4 & 0x7;
            case 10083:
                return carDefaultConfig[12] >> 7 & 0x1;
            case 10084:
                return carDefaultConfig[22] >> 5 & 0x1;
            case 10085:
                return carDefaultConfig[22] >> 1 & 0x1;
            case 10086:
                return hutDefaultConfig[8] >> 2 & 0x1;
            case 10087:
                return hutDefaultConfig[8] >> 3 & 0x1;
            case 10088:
                return hutDefaultConfig[8] >> 1 & 0x1;
            case 10089:
                return carDefaultConfig[11] >> 7 & 0x1;
            case 10092:
                return hutDefaultConfig[3] >> 4 & 0x1;
            case 10093:
                return hutDefaultConfig[3] >> 5 & 0x1;
            // Hut element 6 is split into four two-bit fields: bits 0 and 1 here, and bits 2 to 7
            // through ids 216 to 218. A value of 0xE4 (228) gives 0, 1, 2 and 3 in that order.
            case 10094:
                return hutDefaultConfig[6] >> 0 & 0x3;
            case 10095:
                return carDefaultConfig[6] >> 0 & 0x3;
            case 10096:
                return carDefaultConfig[9] >> 6 & 0x1;
            case 10097:
                return carDefaultConfig[19] >> 5 & 0x3;
            case 10098:
                return hutDefaultConfig[3] >> 2 & 0x3;
            case 10101:
                return carDefaultConfig[22] >> 4 & 0x1;
            case 10103:
                return carDefaultConfig[6] >> 2 & 0x3;
            case 10104:
                return carDefaultConfig[6] >> 4 & 0x1;
            case 10105:
                return carDefaultConfig[6] >> 5 & 0x1;
            case 10106:
                return carDefaultConfig[13] >> 1 & 0x1;
            case 10107:
                return carDefaultConfig[13] >> 2 & 0x1;
            case 10108:
                return carDefaultConfig[34] >> 7 & 0x1;
            case 10109:
                return carDefaultConfig[36] >> 0 & 0x1;
            case 10110:
                return carDefaultConfig[36] >> 1 & 0x1;
            case 10111:
                return carDefaultConfig[36] >> 2 & 0x1;
            case 10112:
                return hutDefaultConfig[8] >> 4 & 0x3;
            case 10113:
                return carDefaultConfig[37] >> 0 & 0x3;
            case 10122:
                return carDefaultConfig[6] >> 6 & 0x1;
            // Reads the top two bits of element 5. With 0x80 (128) it returns 128 >> 6 & 3 = 2.
            case 10134:
                return carDefaultConfig[5] >> 6 & 0x3;

            // Any id without a case, such as 8, 11 or 240, returns 0 without an exception, the
            // same result as a field whose bits are all clear.
            default:
                return 0;
        }
    }
}
