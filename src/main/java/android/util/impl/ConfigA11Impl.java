/*
 * Unpacks individual settings from two int arrays of packed bit flags, a car config and a hut
 * config, and returns one setting per call. getConfig is the only method: it first checks that
 * both arrays are long enough, then maps the numeric type to one array entry, a right shift and a
 * mask. Nothing is stored between calls, so calls can come in any order and the result depends
 * only on the three arguments. Types fall into three numbered ranges, 0 to 150, 200 to 232 and
 * 10000 to 10133, with gaps.
 */
package android.util.impl;

/**
 * Has no instance fields and only static members, so callers use getConfig without creating an
 * instance.
 */
public class ConfigA11Impl {
    /**
     * Has the same value as the car config length that getConfig requires before reading any
     * field.
     */
    private static final int CAR_CONFIG_MAX_LEN = 38;
    /**
     * Has the same value as the hut config length that getConfig requires before reading any
     * field.
     */
    private static final int HUT_CONFIG_MAX_LEN = 9;

    /**
     * Each case picks an array, an index, a shift and a mask, and returns (entry >> shift) & mask,
     * so a masked result always lies between 0 and the mask, even when the entry is negative.
     * Passing a null array throws a NullPointerException at the length check, before the switch
     * runs.
     */
    public static int getConfig(int[] hutConfig, int[] carConfig, int type) {
        // Returns the bit field of the requested config item, or 0 for unknown items or short arrays.
        if (hutConfig.length < 9 || carConfig.length < 38) {
            // This guard keeps every index in range: the highest car index read is 37 (type 10113)
            // and the highest hut index read is 7, so arrays of at least 38 and 9 entries never
            // throw ArrayIndexOutOfBoundsException.
            return 0;
        }
        // There is no default branch. A type with no case, such as 8, 102 or 140, leaves the
        // switch and reaches the final return.
        switch (type) {
            case 0: {
                // Shift binds tighter than bitwise AND in Java, so this reads (carConfig[0] >> 0)
                // & 0x03, a two-bit value from 0 to 3. The same grouping holds for the
                // unparenthesised cases that follow.
                return carConfig[0] >> 0 & 0x03;
            }
            case 1: {
                // This is the only case with no mask, so it returns the whole entry, which may be
                // negative or larger than 255.
                return carConfig[1];
            }
            case 2:
                // Cases 2 to 10 each read one bit of carConfig[2], from bit 0 up to bit 7. For
                // example, with carConfig[2] = 0xA5 (binary 1010 0101), type 2 gives 1, type 3
                // gives 0, type 4 gives 1 and type 10 gives 1.
                return carConfig[2] >> 0 & 0x01;
            case 3:
                return carConfig[2] >> 1 & 0x01;
            case 4:
                return carConfig[2] >> 2 & 0x01;
            case 5:
                return carConfig[2] >> 3 & 0x01;
            case 6:
                return carConfig[2] >> 4 & 0x01;
            case 7:
                return carConfig[2] >> 5 & 0x01;
            case 9:
                // Type numbers skip 8 and 11, so a bit position cannot be worked out from the type
                // number. Each mapping has to be read from its own case.
                return carConfig[2] >> 6 & 0x01;
            case 10:
                return carConfig[2] >> 7 & 0x01;
            case 12:
                return carConfig[3] >> 0 & 0x01;
            case 13:
                return carConfig[3] >> 1 & 0x01;
            case 14:
                return carConfig[3] >> 2 & 0x01;
            case 15:
                return carConfig[3] >> 3 & 0x01;
            case 18:
                return carConfig[3] >> 4 & 0x01;
            case 26:
                return (carConfig[3] >> 5) & 0x01;
            case 27:
                // carConfig[7] holds three fields: bits 0-3, bits 4-6 and bit 7. With carConfig[7]
                // = 0xB6 (182), type 27 gives 182 & 0x0F = 6, type 28 gives (182 & 0x70) >> 4 =
                // 0x30 >> 4 = 3, and type 29 gives 182 >> 7 = 1.
                return (carConfig[7] & 0x0F) >> 0;
            case 28:
                return (carConfig[7] & 0x70) >> 4;
            case 29:
                return (carConfig[7] >> 7) & 0x01;
            case 30:
                return (carConfig[8] >> 0) & 0x01;
            case 31:
                return (carConfig[8] >> 4) & 0x01;
            case 32:
                return (carConfig[8] >> 5) & 0x01;
            case 33:
                return (carConfig[8] >> 6) & 0x01;
            case 34:
                return (carConfig[8] >> 7) & 0x01;
            case 35:
                return (carConfig[9] >> 0) & 0x01;
            case 36:
                return (carConfig[9] >> 1) & 0x01;
            case 37:
                return (carConfig[9] >> 2) & 0x01;
            case 38:
                return (carConfig[10] >> 0) & 0x01;
            case 39:
                return (carConfig[10] >> 1) & 0x01;
            case 40:
                return (carConfig[10] >> 2) & 0x01;
            case 41:
                return (carConfig[10] >> 3) & 0x01;
            case 42:
                return (carConfig[10] >> 4) & 0x01;
            case 43:
                return (carConfig[10] >> 5) & 0x01;
            case 44:
                return (carConfig[10] >> 6) & 0x01;
            case 45:
                return (carConfig[10] >> 7) & 0x01;
            case 46:
                return (carConfig[11] >> 0) & 0x01;
            case 47:
                // carConfig[12] holds two 3-bit fields and one flag. With carConfig[12] = 0x5D
                // (93), type 47 gives 93 & 7 = 5, type 48 gives (93 >> 3) & 7 = 11 & 7 = 3, and
                // type 49 gives (93 >> 6) & 1 = 1.
                return (carConfig[12] >> 0) & 0x07;
            case 48:
                return (carConfig[12] >> 3) & 0x07;
            case 49:
                return (carConfig[12] >> 6) & 0x01;
            case 50:
                // Types 50 and 51 read two-bit fields at bits 4-5 and 6-7 of carConfig[13]. Types
                // 10003 and 10004 read bits 1-2 and bit 3 of the same entry.
                return (carConfig[13] >> 4) & 0x03;
            case 51:
                return (carConfig[13] >> 6) & 0x03;
            case 52:
                return (carConfig[14] >> 0) & 0x03;
            case 53:
                return (carConfig[14] >> 2) & 0x03;
            case 54:
                return (carConfig[14] >> 4) & 0x01;
            case 55:
                return (carConfig[14] >> 5) & 0x01;
            case 56:
                return (carConfig[14] >> 6) & 0x01;
            case 57:
                return (carConfig[14] >> 7) & 0x01;
            case 58:
                return (carConfig[15] >> 0) & 0x01;
            case 59:
                return (carConfig[15] >> 1) & 0x01;
            case 60:
                return (carConfig[15] >> 2) & 0x01;
            case 61:
                return (carConfig[15] >> 3) & 0x01;
            case 62:
                return (carConfig[15] >> 4) & 0x01;
            case 63:
                return (carConfig[15] >> 5) & 0x01;
            case 64:
                return (carConfig[15] >> 6) & 0x01;
            case 65:
                return (carConfig[15] >> 7) & 0x01;
            case 66:
                return (carConfig[16] >> 0) & 0x03;
            case 67:
                return (carConfig[16] >> 2) & 0x01;
            case 68:
                return (carConfig[16] >> 3) & 0x01;
            case 69:
                return (carConfig[16] >> 4) & 0x01;
            case 70:
                return (carConfig[16] >> 5) & 0x01;
            case 71:
                return (carConfig[16] >> 6) & 0x01;
            case 72:
                return (carConfig[16] >> 7) & 0x01;
            case 73:
                return (carConfig[17] >> 0) & 0x03;
            case 74:
                return (carConfig[17] >> 2) & 0x01;
            case 75:
                return (carConfig[17] >> 3) & 0x01;
            case 76:
                return (carConfig[17] >> 4) & 0x01;
            case 77:
                return (carConfig[17] >> 5) & 0x01;
            case 78:
                return (carConfig[17] >> 6) & 0x01;
            case 79:
                return (carConfig[17] >> 7) & 0x01;
            case 80:
                return (carConfig[18] >> 0) & 0x01;
            case 81:
                return (carConfig[18] >> 1) & 0x01;
            case 82:
                return (carConfig[18] >> 2) & 0x01;
            case 83:
                return (carConfig[18] >> 3) & 0x01;
            case 84:
                return (carConfig[18] >> 4) & 0x01;
            case 85:
                return (carConfig[18] >> 5) & 0x01;
            case 86:
                return (carConfig[18] >> 6) & 0x01;
            case 87:
                return (carConfig[18] >> 7) & 0x01;
            case 88:
                return (carConfig[21] >> 0) & 0x01;
            case 89:
                return (carConfig[21] >> 1) & 0x01;
            case 90:
                return (carConfig[21] >> 2) & 0x01;
            case 91:
                return (carConfig[21] >> 3) & 0x01;
            case 92:
                return (carConfig[21] >> 4) & 0x01;
            case 93:
                return (carConfig[21] >> 5) & 0x01;
            case 94:
                return (carConfig[21] >> 6) & 0x01;
            case 95:
                return (carConfig[21] >> 7) & 0x01;
            case 96:
                return (carConfig[23] >> 0) & 0x01;
            case 97:
                return (carConfig[23] >> 1) & 0x01;
            case 98:
                return (carConfig[23] >> 2) & 0x01;
            case 99:
                return (carConfig[23] >> 3) & 0x01;
            case 100:
                return (carConfig[23] >> 4) & 0x01;
            case 101:
                return (carConfig[23] >> 5) & 0x01;
            case 103:
                return (carConfig[23] >> 7) & 0x01;
            case 104:
                return (carConfig[24] >> 0) & 0x01;
            case 105:
                return (carConfig[24] >> 1) & 0x01;
            case 106:
                return (carConfig[24] >> 2) & 0x01;
            case 107:
                return (carConfig[24] >> 3) & 0x01;
            case 108:
                return (carConfig[24] >> 4) & 0x01;
            case 109:
                return (carConfig[24] >> 5) & 0x01;
            case 110:
                // After six single-bit flags in carConfig[24], this reads the top two bits, 6-7,
                // as a value from 0 to 3.
                return (carConfig[24] >> 6) & 0x03;
            case 111:
                return (carConfig[25] >> 0) & 0x01;
            case 112:
                return (carConfig[25] >> 1) & 0x01;
            case 113:
                return (carConfig[25] >> 2) & 0x01;
            case 114:
                return (carConfig[25] >> 3) & 0x01;
            case 115:
                return (carConfig[25] >> 4) & 0x01;
            case 116:
                return (carConfig[25] >> 5) & 0x01;
            case 117:
                return (carConfig[25] >> 6) & 0x01;
            case 118:
                return (carConfig[25] >> 7) & 0x01;
            case 119:
                return (carConfig[26] >> 0) & 0x01;
            case 120:
                return (carConfig[26] >> 1) & 0x01;
            case 121:
                return (carConfig[26] >> 2) & 0x01;
            case 122:
                return (carConfig[26] >> 3) & 0x01;
            case 123:
                return (carConfig[26] >> 4) & 0x01;
            case 124:
                return (carConfig[26] >> 5) & 0x01;
            case 125:
                return (carConfig[26] >> 6) & 0x01;
            case 126:
                return (carConfig[26] >> 7) & 0x01;
            case 127:
                return (carConfig[30] >> 0) & 0x01;
            case 128:
                return (carConfig[30] >> 1) & 0x01;
            case 129:
                return (carConfig[30] >> 2) & 0x01;
            case 130:
                // Types 130 and 131 read two-bit fields at bits 3-4 and 5-6 of carConfig[30],
                // between the single flags at bits 0-2 and bit 7.
                return (carConfig[30] >> 3) & 0x03;
            case 131:
                return (carConfig[30] >> 5) & 0x03;
            case 132:
                return (carConfig[30] >> 7) & 0x01;
            case 133:
                return (carConfig[31] >> 0) & 0x01;
            case 134:
                return (carConfig[31] >> 1) & 0x03;
            case 135:
                return (carConfig[31] >> 3) & 0x01;
            case 136:
                return (carConfig[31] >> 4) & 0x01;
            case 137:
                return (carConfig[31] >> 5) & 0x01;
            case 138:
                return (carConfig[31] >> 6) & 0x03;
            case 139:
                return (carConfig[32] >> 0) & 0x03;
            case 141:
                return (carConfig[32] >> 4) & 0x03;
            case 142:
                return (carConfig[32] >> 6) & 0x01;
            case 143:
                return (carConfig[32] >> 7) & 0x01;
            case 144:
                return (carConfig[33] >> 0) & 0x03;
            case 145:
                return (carConfig[33] >> 2) & 0x03;
            case 146:
                return (carConfig[33] >> 4) & 0x03;
            case 147:
                return (carConfig[33] >> 6) & 0x01;
            case 148:
                return (carConfig[33] >> 7) & 0x01;
            case 149:
                return (carConfig[34] >> 0) & 0x01;
            case 150:
                // Type 150 reads bit 6 of carConfig[3], the bit just above the one read by type
                // 26.
                return (carConfig[3] >> 6) & 0x01;
            case 200:
                // Types 200 to 222 read the hut config, each from its own bits. Types 223 to 232
                // mix car reads with one hut read (type 226).
                return (hutConfig[0] >> 0) & 0x0F;
            case 201:
                return (hutConfig[1] >> 0) & 0x01;
            case 202:
                return (hutConfig[1] >> 1) & 0x01;
            case 203:
                return (hutConfig[1] >> 2) & 0x01;
            case 204:
                return (hutConfig[2] >> 0) & 0x03;
            case 205:
                return (hutConfig[2] >> 2) & 0x01;
            case 206:
                return (hutConfig[2] >> 3) & 0x01;
            case 207:
                return (hutConfig[2] >> 4) & 0x01;
            case 208:
                return (hutConfig[2] >> 5) & 0x01;
            case 209:
                return (hutConfig[2] >> 6) & 0x03;
            case 210:
                return (hutConfig[4] >> 0) & 0x01;
            case 211:
                return (hutConfig[4] >> 1) & 0x07;
            case 212:
                // hutConfig[4] packs three fields: bit 0, bits 1-3 and bits 4-7. With hutConfig[4]
                // = 0xA7 (167), type 210 gives 1, type 211 gives (167 >> 1) & 7 = 83 & 7 = 3, and
                // type 212 gives (167 >> 4) & 15 = 10.
                return (hutConfig[4] >> 4) & 0x0F;
            case 213:
                return (hutConfig[5] >> 0) & 0x07;
            case 214:
                return (hutConfig[5] >> 3) & 0x07;
            case 215:
                return (hutConfig[5] >> 6) & 0x01;
            case 216:
                return (hutConfig[6] >> 2) & 0x03;
            case 217:
                return (hutConfig[6] >> 4) & 0x03;
            case 218:
                return (hutConfig[6] >> 6) & 0x03;
            case 219:
                return (hutConfig[7] >> 0) & 0x0F;
            case 220:
                return (hutConfig[7] >> 4) & 0x03;
            case 221:
                return (hutConfig[7] >> 6) & 0x03;
            case 222:
                return (hutConfig[3] >> 0) & 0x01;
            case 223:
                // carConfig[27] is split into a 3-bit field and a 5-bit field. With carConfig[27]
                // = 0xCB (203), type 223 gives 203 & 7 = 3 and type 224 gives (203 >> 3) & 0x1F =
                // 25.
                return (carConfig[27] >> 0) & 0x07;
            case 224:
                return (carConfig[27] >> 3) & 0x1F;
            case 225:
                return (carConfig[19] >> 0) & 0x01;
            case 226:
                return (hutConfig[1] >> 3) & 0x01;
            case 227:
                return (carConfig[28] >> 0) & 0x0F;
            case 229:
                return (carConfig[19] >> 1) & 0x01;
            case 230:
                return (carConfig[28] >> 4) & 0x01;
            case 232:
                return (carConfig[29] >> 7) & 0x01;
            case 10000:
                // Types from 10000 up fill bits in entries that lower types already use in part.
                // For example, type 46 reads bit 0 of carConfig[11], while types 10000 and 10001
                // read bits 1 and 2 of it.
                return (carConfig[11] >> 1) & 0x01;
            case 10001:
                return (carConfig[11] >> 2) & 0x01;
            case 10003:
                return (carConfig[13] >> 1) & 0x03;
            case 10004:
                return (carConfig[13] >> 3) & 0x01;
            case 10005:
                return (carConfig[19] >> 2) & 0x01;
            case 10006:
                return (carConfig[19] >> 3) & 0x01;
            case 10007:
                return (carConfig[28] >> 5) & 0x01;
            case 10008:
                return (carConfig[28] >> 6) & 0x01;
            case 10009:
                return (carConfig[32] >> 2) & 0x03;
            case 10010:
                return (carConfig[34] >> 1) & 0x03;
            case 10011:
                return (carConfig[34] >> 3) & 0x01;
            case 10012:
                return (carConfig[34] >> 4) & 0x01;
            case 10024:
                return (carConfig[28] >> 7) & 0x01;
            case 10028:
                return (carConfig[19] >> 4) & 0x01;
            case 10066:
                return (carConfig[29] >> 2) & 0x01;
            case 10069:
                return (carConfig[29] >> 1) & 0x01;
            case 10071:
                return (carConfig[29] >> 0) & 0x01;
            case 10089:
                return (carConfig[29] >> 3) & 0x01;
            case 10090:
                return (carConfig[29] >> 4) & 0x01;
            case 10097:
                return (carConfig[19] >> 5) & 0x03;
            case 10109:
                return (carConfig[22] >> 4) & 0x01;
            case 10110:
                return (carConfig[22] >> 5) & 0x01;
            case 10111:
                return (carConfig[22] >> 3) & 0x01;
            case 10112:
                // This two-bit field covers the same bits as types 2 and 3. For carConfig[2] =
                // 0xA5 it returns 1, which equals the type 2 bit plus twice the type 3 bit.
                return (carConfig[2] >> 0) & 0x03;
            case 10113:
                // carConfig[37] is the highest index any case reads, which is why the length check
                // needs at least 38 car entries.
                return (carConfig[37] >> 0) & 0x03;
            case 10122:
                return (carConfig[29] >> 6) & 0x01;
            case 10123:
                // The bits of carConfig[22] are spread over types out of bit order: types 10123 to
                // 10125 read bits 0-2, 10111 reads bit 3, 10109 reads bit 4, 10110 reads bit 5,
                // and 10132 and 10133 read bits 6 and 7.
                return (carConfig[22] >> 0) & 0x01;
            case 10124:
                return (carConfig[22] >> 1) & 0x01;
            case 10125:
                return (carConfig[22] >> 2) & 0x01;
            case 10129:
                return (carConfig[35] >> 0) & 0x01;
            case 10130:
                return (carConfig[35] >> 1) & 0x01;
            case 10131:
                return (carConfig[35] >> 2) & 0x01;
            case 10132:
                return (carConfig[22] >> 6) & 0x01;
            case 10133:
                return (carConfig[22] >> 7) & 0x01;
        }
        // Reached by any type with no case, including negative values and numbers inside the gaps
        // of each range. The caller therefore cannot tell an unknown type from a known field whose
        // bits are zero.
        return 0;
    }
}
