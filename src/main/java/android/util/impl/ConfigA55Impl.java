/*
 * Decodes packed configuration fields from two int arrays, carConfig and hutHardWare, whose
 * elements hold several small fields side by side. getConfig maps a numeric id to one array
 * element, a bit offset and a field width, shifts the element right by the offset and masks off
 * the field. The class keeps no state, so calls need no set order and do not affect one another.
 * An id the switch does not list and arrays shorter than the required lengths both yield 0, the
 * same value as a cleared flag.
 */
package android.util.impl;

/**
 * Holds only constants and one static method, so callers never need an instance.
 */
public class ConfigA55Impl {
    /**
     * Element count expected for the car config array; getConfig's guard tests the same number as
     * a literal, and the highest carConfig index any case reads is 34.
     */
    private static final int CAR_CONFIG_MAX_LEN = 38;
    /**
     * Element count expected for hutHardWare; indices 0 through 8 fit within it, while index 9 is
     * read only by cases that first test for a longer array.
     */
    private static final int HUT_CONFIG_MAX_LEN = 9;

    // Reads the bit field selected by configId from the hut hardware or car config bytes; 0 if unknown or the arrays are too short.
    public static int getConfig(int[] hutHardWare, int[] carConfig, int configId) {
        // This guard lets every case below index up to hutHardWare[8] and carConfig[37] without
        // its own bounds check; if either array is one element short, every id returns 0. A null
        // array throws NullPointerException on the length access instead of returning 0.
        if (hutHardWare.length < 9 || carConfig.length < 38) {
            return 0;
        }
        // Each case follows (element >> offset) & mask, where the mask is 2^width - 1: 1 keeps one
        // bit, 3 two, 7 three, 15 four and 31 five. Because >> sign-extends, a negative element
        // still gives a result inside the mask's range.
        switch (configId) {
            case 0:
                return (carConfig[0] >> 0) & 3;
            // This is the only case that returns a whole element unmasked, so its range is
            // whatever the caller stored, not limited by any field width.
            case 1:
                return carConfig[1];
            case 2:
                return (carConfig[2] >> 0) & 1;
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
            case 9:
                return (carConfig[2] >> 6) & 1;
            case 10:
                return (carConfig[2] >> 7) & 1;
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
            // Three fields share carConfig[7]: with carConfig[7] = 181 (binary 1011 0101), id 27
            // gives 181 & 15 = 5, id 28 gives (181 >> 4) & 7 = 11 & 7 = 3, and id 29 gives (181 >>
            // 7) & 1 = 1.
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
            // Ids 47 and 48 split carConfig[12] into two three-bit fields at bits 0-2 and 3-5,
            // each 0 to 7; for carConfig[12] = 44 (binary 101100), id 47 gives 4 and id 48 gives
            // 5.
            case 47:
                return (carConfig[12] >> 0) & 7;
            case 48:
                return (carConfig[12] >> 3) & 7;
            case 49:
                return (carConfig[12] >> 6) & 1;
            // No case reads bits 0-3 of carConfig[13], so the first field taken from this element
            // starts at bit 4.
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
            case 80:
                return (carConfig[18] >> 0) & 1;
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
            // This run of low ids skips elements 19 and 20; carConfig[19] is read only by ids 225,
            // 229 and several ids above 10000, and no case reads carConfig[20].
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
            case 109:
                return (carConfig[24] >> 5) & 1;
            // A two-bit field in bits 6-7 of carConfig[24], 0 to 3, above the six single-bit flags
            // that ids 104 through 109 read from the same element.
            case 110:
                return (carConfig[24] >> 6) & 3;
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
            case 119:
                return (carConfig[26] >> 0) & 1;
            case 120:
                return (carConfig[26] >> 1) & 1;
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
            case 140:
                return (carConfig[32] >> 2) & 3;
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
            // Id 150 goes back to carConfig[3], bit 6, next to the flags of ids 12 through 26, so
            // an id's number does not follow element order.
            case 150:
                return (carConfig[3] >> 6) & 1;
            // Ids from 200 mostly read hutHardWare with the same shift-and-mask rule;
            // hutHardWare[0] = 43 (binary 101011) gives 43 & 15 = 11 here.
            case 200:
                return (hutHardWare[0] >> 0) & 15;
            case 201:
                return (hutHardWare[1] >> 0) & 1;
            case 202:
                return (hutHardWare[1] >> 1) & 1;
            case 203:
                return (hutHardWare[1] >> 2) & 1;
            case 204:
                return (hutHardWare[2] >> 0) & 3;
            case 205:
                return (hutHardWare[2] >> 2) & 1;
            case 206:
                return (hutHardWare[2] >> 3) & 1;
            case 207:
                return (hutHardWare[2] >> 4) & 1;
            case 208:
                return (hutHardWare[2] >> 5) & 1;
            case 209:
                return (hutHardWare[2] >> 6) & 3;
            case 210:
                return (hutHardWare[4] >> 0) & 1;
            case 211:
                return (hutHardWare[4] >> 1) & 7;
            case 212:
                return (hutHardWare[4] >> 4) & 15;
            case 213:
                return (hutHardWare[5] >> 0) & 7;
            case 214:
                return (hutHardWare[5] >> 3) & 7;
            case 215:
                return (hutHardWare[5] >> 6) & 1;
            case 216:
                return (hutHardWare[6] >> 2) & 3;
            case 217:
                return (hutHardWare[6] >> 4) & 3;
            case 218:
                return (hutHardWare[6] >> 6) & 3;
            case 219:
                return (hutHardWare[7] >> 0) & 15;
            case 220:
                return (hutHardWare[7] >> 4) & 3;
            case 221:
                return (hutHardWare[7] >> 6) & 3;
            case 222:
                return (hutHardWare[3] >> 0) & 1;
            // From this id on, cases alternate between carConfig and hutHardWare, so only each
            // case, not the id range, shows which array is read.
            case 223:
                return (carConfig[27] >> 0) & 7;
            // Takes bits 3-7 of carConfig[27] as a five-bit field, 0 to 31; with id 223's bits 0-2
            // it covers the low eight bits, e.g. carConfig[27] = 214 (binary 11010110) gives 6 for
            // id 223 and 26 for id 224.
            case 224:
                return (carConfig[27] >> 3) & 31;
            case 225:
                return (carConfig[19] >> 0) & 1;
            case 226:
                return (hutHardWare[1] >> 3) & 1;
            case 227:
                return (carConfig[28] >> 0) & 15;
            case 228:
                return (carConfig[9] >> 3) & 1;
            case 229:
                return (carConfig[19] >> 1) & 1;
            case 230:
                return (carConfig[28] >> 5) & 1;
            case 231:
                return (carConfig[9] >> 4) & 1;
            case 232:
                return (hutHardWare[8] >> 0) & 1;
            case 233:
                return (carConfig[8] >> 1) & 1;
            case 236:
                return (carConfig[29] >> 3) & 1;
            case 237:
                return (carConfig[28] >> 6) & 1;
            case 238:
                return (carConfig[0] >> 2) & 3;
            // Ids from 10000 form a separate numbering but index the same two arrays as the lower
            // ids and rely on the same length check at the top.
            case 10000:
                return (carConfig[11] >> 1) & 1;
            case 10001:
                return (carConfig[11] >> 2) & 1;
            case 10002:
                return (carConfig[11] >> 3) & 1;
            // Reads the same bit as id 230, carConfig[28] bit 5, so both ids return equal values
            // for the same arrays.
            case 10021:
                return (carConfig[28] >> 5) & 1;
            case 10022:
                return (carConfig[19] >> 2) & 1;
            case 10023:
                return (carConfig[28] >> 7) & 1;
            case 10024:
                return (carConfig[29] >> 0) & 1;
            case 10025:
                return (carConfig[29] >> 1) & 1;
            // Reads the low two bits of hutHardWare[0], the bottom half of the four-bit field id
            // 200 returns; for hutHardWare[0] = 14, id 200 gives 14 and this id gives 2.
            case 10026:
                return (hutHardWare[0] >> 0) & 3;
            // hutHardWare[9] lies past the nine entries the top check ensures, so ids 10027 and
            // 10041 to 10043 test the length first; with a nine-entry array they return 0 instead
            // of throwing ArrayIndexOutOfBoundsException.
            case 10027:
                return hutHardWare.length > 9 ? (hutHardWare[9] >> 0) & 1 : 0;
            // Bit 7 of hutHardWare[5], above the two three-bit fields and the flag that ids 213,
            // 214 and 215 read from bits 0-6.
            case 10040:
                return (hutHardWare[5] >> 7) & 1;
            case 10041:
                return hutHardWare.length > 9 ? (hutHardWare[9] >> 1) & 1 : 0;
            case 10042:
                return hutHardWare.length > 9 ? (hutHardWare[9] >> 2) & 1 : 0;
            case 10043:
                return hutHardWare.length > 9 ? (hutHardWare[9] >> 3) & 1 : 0;
            case 10044:
                return (carConfig[22] >> 0) & 1;
            case 10045:
                return (carConfig[22] >> 1) & 1;
            case 10046:
                return (carConfig[22] >> 2) & 1;
            case 10047:
                return (carConfig[29] >> 2) & 1;
            case 10069:
                return (carConfig[19] >> 3) & 1;
            case 10070:
                return (carConfig[19] >> 4) & 1;
            case 10071:
                return (carConfig[19] >> 5) & 1;
            case 10089:
                return (carConfig[11] >> 4) & 1;
            case 10090:
                return (carConfig[11] >> 5) & 1;
            case 10091:
                return (carConfig[19] >> 6) & 1;
            // Unlisted ids, including gaps such as 8, 11, 102 and 139, land here; a 0 result
            // therefore cannot tell an unknown id from a field that is cleared.
            default:
                return 0;
        }
    }
}
