/*
 * Decodes packed configuration fields. A caller passes two int arrays holding one configuration
 * byte per element, one for the HUT and one for the car, plus a numeric field index, and getConfig
 * returns that field's value. Each supported index picks one element, shifts it right so the
 * field's lowest bit lands at bit 0, and masks off everything above the field width. There is no
 * shared state and no required call order, because the single static method reads only its
 * arguments. Indexes 200 to 222 and 226 read the HUT array, and every other supported index reads
 * the car array.
 */
package android.util.impl;

/**
 * Holds only static constants and one static method, so it is used without creating an instance;
 * the two length limits below are checked before any element is read.
 */
public class ConfigA57AVImpl {

    /**
     * Minimum hutConfig length that getConfig accepts; the highest hutConfig element any case
     * reads is index 7, so a 9-element array keeps every HUT read in bounds.
     */
    private static final int HUT_CONFIG_MAX_LEN = 9;
    /**
     * Minimum carConfig length that getConfig accepts; the highest carConfig element any case
     * reads is index 34, so any array passing this check covers every car read.
     */
    private static final int CAR_CONFIG_MAX_LEN = 38;

    /**
     * Extracts the bit field selected by {@code cfgIdx} from the HUT or car configuration bytes.
     * Returns 0 for unknown indexes or when either array is too short.
     */
    public static int getConfig(int[] hutConfig, int[] carConfig, int cfgIdx) {
        // Stays 0 when cfgIdx matches no case, so an unsupported index and a supported field whose
        // bits are all clear give the same answer; callers cannot tell them apart from the return
        // value.
        int cfgState = 0;
        // Checks both arrays before the switch, so a short array makes every index return 0, even
        // one that reads only the other array: a 40-element carConfig with an 8-element hutConfig
        // still yields 0 for index 0. A null array makes the length read throw
        // NullPointerException instead.
        if (hutConfig.length < HUT_CONFIG_MAX_LEN || carConfig.length < CAR_CONFIG_MAX_LEN)
            return 0;

        // Each case reads one element, shifts it by the field's starting bit and masks it to the
        // field width, so the result lies between 0 and the mask. Elements are ints, so bits above
        // 7 are ignored only where the mask cuts them off; a negative element sign-extends under
        // >>, but the mask still clears those bits.
        switch (cfgIdx) {
            case 0:
                // Shifting by 0 leaves the value unchanged, so only the 0x3 mask acts:
                // carConfig[0] = 0x0E gives 0x0E & 0x3 = 2.
                cfgState = (carConfig[0] >> 0) & 0X3;
                break;
            case 1:
                // Unlike every other case, this one applies no shift and no mask, so the whole
                // element comes back as stored, including any bits above 7 or a negative value.
                cfgState = carConfig[1];
                break;
            case 2:
                // Indexes 2 to 7, 9 and 10 walk bits 0 to 7 of carConfig[2] one at a time; index 8
                // has no case, so it falls to default and returns 0. With carConfig[2] = 0x41,
                // index 2 (bit 0) and index 9 (bit 6) give 1 and the rest give 0.
                cfgState = (carConfig[2] >> 0) & 0X1;
                break;
            case 3:
                cfgState = (carConfig[2] >> 1) & 0X1;
                break;
            case 4:
                cfgState = (carConfig[2] >> 2) & 0X1;
                break;
            case 5:
                cfgState = (carConfig[2] >> 3) & 0X1;
                break;
            case 6:
                cfgState = (carConfig[2] >> 4) & 0X1;
                break;
            case 7:
                cfgState = (carConfig[2] >> 5) & 0X1;
                break;
            case 9:
                cfgState = (carConfig[2] >> 6) & 0X1;
                break;
            case 10:
                cfgState = (carConfig[2] >> 7) & 0X1;
                break;
            case 12:
                // Bits 0 to 5 of carConfig[3] map to the non-consecutive indexes 12, 13, 14, 15,
                // 18 and 26, and bit 6 is read by index 150 much further down; bit 7 is not read
                // by any case.
                cfgState = (carConfig[3] >> 0) & 0X1;
                break;
            case 13:
                cfgState = (carConfig[3] >> 1) & 0X1;
                break;
            case 14:
                cfgState = (carConfig[3] >> 2) & 0X1;
                break;
            case 15:
                cfgState = (carConfig[3] >> 3) & 0X1;
                break;
            case 18:
                cfgState = (carConfig[3] >> 4) & 0X1;
                break;
            case 26:
                cfgState = (carConfig[3] >> 5) & 0X1;
                break;
            case 27:
                // carConfig[7] holds three fields packed from bit 0 upward: a 4-bit field, a 3-bit
                // field in bits 4 to 6, and a flag in bit 7. For carConfig[7] = 0xB5 (1011 0101),
                // index 27 gives 5, index 28 gives (0xB5 >> 4) & 0x7 = 0xB & 0x7 = 3, and index 29
                // gives 1.
                cfgState = (carConfig[7] >> 0) & 0XF;
                break;
            case 28:
                cfgState = (carConfig[7] >> 4) & 0X7;
                break;
            case 29:
                cfgState = (carConfig[7] >> 7) & 0X1;
                break;
            case 30:
                // Index 30 reads bit 0 of carConfig[8] and indexes 31 to 34 read bits 4 to 7, so
                // bits 1 to 3 of this element never reach a caller.
                cfgState = (carConfig[8] >> 0) & 0X1;
                break;
            case 31:
                cfgState = (carConfig[8] >> 4) & 0X1;
                break;
            case 32:
                cfgState = (carConfig[8] >> 5) & 0X1;
                break;
            case 33:
                cfgState = (carConfig[8] >> 6) & 0X1;
                break;
            case 34:
                cfgState = (carConfig[8] >> 7) & 0X1;
                break;
            case 35:
                cfgState = (carConfig[9] >> 0) & 0X1;
                break;
            case 36:
                cfgState = (carConfig[9] >> 1) & 0X1;
                break;
            case 37:
                cfgState = (carConfig[9] >> 2) & 0X1;
                break;
            case 38:
                cfgState = (carConfig[10] >> 0) & 0X1;
                break;
            case 39:
                cfgState = (carConfig[10] >> 1) & 0X1;
                break;
            case 40:
                cfgState = (carConfig[10] >> 2) & 0X1;
                break;
            case 41:
                cfgState = (carConfig[10] >> 3) & 0X1;
                break;
            case 42:
                cfgState = (carConfig[10] >> 4) & 0X1;
                break;
            case 43:
                cfgState = (carConfig[10] >> 5) & 0X1;
                break;
            case 44:
                cfgState = (carConfig[10] >> 6) & 0X1;
                break;
            case 45:
                cfgState = (carConfig[10] >> 7) & 0X1;
                break;
            case 46:
                // Index 46 takes only bit 0 of carConfig[11]; bits 1 and 2 of the same element are
                // returned under indexes 10000 and 10001 near the end of the switch.
                cfgState = (carConfig[11] >> 0) & 0X1;
                break;
            case 47:
                // carConfig[12] splits into two 3-bit fields and a flag: with carConfig[12] = 0x6B
                // (0110 1011), index 47 gives 3, index 48 gives (0x6B >> 3) & 0x7 = 0xD & 0x7 = 5,
                // and index 49 gives 1.
                cfgState = (carConfig[12] >> 0) & 0X7;
                break;
            case 48:
                cfgState = (carConfig[12] >> 3) & 0X7;
                break;
            case 49:
                cfgState = (carConfig[12] >> 6) & 0X1;
                break;
            case 50:
                // Indexes 50 and 51 read only the upper half of carConfig[13]; bits 1 to 3 are
                // read by indexes 10003 and 10004, and bit 0 is not read by any case.
                cfgState = (carConfig[13] >> 4) & 0X3;
                break;
            case 51:
                cfgState = (carConfig[13] >> 6) & 0X3;
                break;
            case 52:
                cfgState = (carConfig[14] >> 0) & 0X3;
                break;
            case 53:
                cfgState = (carConfig[14] >> 2) & 0X3;
                break;
            case 54:
                cfgState = (carConfig[14] >> 4) & 0X1;
                break;
            case 55:
                cfgState = (carConfig[14] >> 5) & 0X1;
                break;
            case 56:
                cfgState = (carConfig[14] >> 6) & 0X1;
                break;
            case 57:
                cfgState = (carConfig[14] >> 7) & 0X1;
                break;
            case 58:
                cfgState = (carConfig[15] >> 0) & 0X1;
                break;
            case 59:
                cfgState = (carConfig[15] >> 1) & 0X1;
                break;
            case 60:
                cfgState = (carConfig[15] >> 2) & 0X1;
                break;
            case 61:
                cfgState = (carConfig[15] >> 3) & 0X1;
                break;
            case 62:
                cfgState = (carConfig[15] >> 4) & 0X1;
                break;
            case 63:
                cfgState = (carConfig[15] >> 5) & 0X1;
                break;
            case 64:
                cfgState = (carConfig[15] >> 6) & 0X1;
                break;
            case 65:
                cfgState = (carConfig[15] >> 7) & 0X1;
                break;
            case 66:
                // carConfig[16] and carConfig[17] share one layout: a 2-bit field in bits 0 and 1
                // (indexes 66 and 73) followed by six one-bit flags (indexes 67 to 72 and 74 to
                // 79).
                cfgState = (carConfig[16] >> 0) & 0X3;
                break;
            case 67:
                cfgState = (carConfig[16] >> 2) & 0X1;
                break;
            case 68:
                cfgState = (carConfig[16] >> 3) & 0X1;
                break;
            case 69:
                cfgState = (carConfig[16] >> 4) & 0X1;
                break;
            case 70:
                cfgState = (carConfig[16] >> 5) & 0X1;
                break;
            case 71:
                cfgState = (carConfig[16] >> 6) & 0X1;
                break;
            case 72:
                cfgState = (carConfig[16] >> 7) & 0X1;
                break;
            case 73:
                cfgState = (carConfig[17] >> 0) & 0X3;
                break;
            case 74:
                cfgState = (carConfig[17] >> 2) & 0X1;
                break;
            case 75:
                cfgState = (carConfig[17] >> 3) & 0X1;
                break;
            case 76:
                cfgState = (carConfig[17] >> 4) & 0X1;
                break;
            case 77:
                cfgState = (carConfig[17] >> 5) & 0X1;
                break;
            case 78:
                cfgState = (carConfig[17] >> 6) & 0X1;
                break;
            case 79:
                cfgState = (carConfig[17] >> 7) & 0X1;
                break;
            case 80:
                cfgState = (carConfig[18] >> 0) & 0X1;
                break;
            case 81:
                cfgState = (carConfig[18] >> 1) & 0X1;
                break;
            case 82:
                cfgState = (carConfig[18] >> 2) & 0X1;
                break;
            case 83:
                cfgState = (carConfig[18] >> 3) & 0X1;
                break;
            case 84:
                cfgState = (carConfig[18] >> 4) & 0X1;
                break;
            case 85:
                cfgState = (carConfig[18] >> 5) & 0X1;
                break;
            case 86:
                cfgState = (carConfig[18] >> 6) & 0X1;
                break;
            case 87:
                cfgState = (carConfig[18] >> 7) & 0X1;
                break;
            case 88:
                // Index 87 ends at carConfig[18] and index 88 resumes at carConfig[21], skipping
                // elements 19 and 20; bits of carConfig[19] are reached only through indexes 225,
                // 229 and several in the 10000 range.
                cfgState = (carConfig[21] >> 0) & 0X1;
                break;
            case 89:
                cfgState = (carConfig[21] >> 1) & 0X1;
                break;
            case 90:
                cfgState = (carConfig[21] >> 2) & 0X1;
                break;
            case 91:
                cfgState = (carConfig[21] >> 3) & 0X1;
                break;
            case 92:
                cfgState = (carConfig[21] >> 4) & 0X1;
                break;
            case 93:
                cfgState = (carConfig[21] >> 5) & 0X1;
                break;
            case 94:
                cfgState = (carConfig[21] >> 6) & 0X1;
                break;
            case 95:
                cfgState = (carConfig[21] >> 7) & 0X1;
                break;
            case 96:
                cfgState = (carConfig[23] >> 0) & 0X1;
                break;
            case 97:
                cfgState = (carConfig[23] >> 1) & 0X1;
                break;
            case 98:
                cfgState = (carConfig[23] >> 2) & 0X1;
                break;
            case 99:
                cfgState = (carConfig[23] >> 3) & 0X1;
                break;
            case 100:
                cfgState = (carConfig[23] >> 4) & 0X1;
                break;
            case 101:
                cfgState = (carConfig[23] >> 5) & 0X1;
                break;
            case 103:
                // Index 102 has no case, so bit 6 of carConfig[23] is never returned, and a
                // request for 102 yields 0 from default.
                cfgState = (carConfig[23] >> 7) & 0X1;
                break;
            case 104:
                cfgState = (carConfig[24] >> 0) & 0X1;
                break;
            case 105:
                cfgState = (carConfig[24] >> 1) & 0X1;
                break;
            case 106:
                cfgState = (carConfig[24] >> 2) & 0X1;
                break;
            case 107:
                cfgState = (carConfig[24] >> 3) & 0X1;
                break;
            case 108:
                cfgState = (carConfig[24] >> 4) & 0X1;
                break;
            case 109:
                cfgState = (carConfig[24] >> 5) & 0X1;
                break;
            case 110:
                // After >> 6 only the original bits 6 and 7 remain at the low end, so a 2-bit mask
                // takes them both: carConfig[24] = 0xC0 gives 3.
                cfgState = (carConfig[24] >> 6) & 0X3;
                break;
            case 111:
                cfgState = (carConfig[25] >> 0) & 0X1;
                break;
            case 112:
                cfgState = (carConfig[25] >> 1) & 0X1;
                break;
            case 113:
                cfgState = (carConfig[25] >> 2) & 0X1;
                break;
            case 114:
                cfgState = (carConfig[25] >> 3) & 0X1;
                break;
            case 115:
                cfgState = (carConfig[25] >> 4) & 0X1;
                break;
            case 116:
                cfgState = (carConfig[25] >> 5) & 0X1;
                break;
            case 117:
                cfgState = (carConfig[25] >> 6) & 0X1;
                break;
            case 118:
                cfgState = (carConfig[25] >> 7) & 0X1;
                break;
            case 119:
                cfgState = (carConfig[26] >> 0) & 0X1;
                break;
            case 120:
                cfgState = (carConfig[26] >> 1) & 0X1;
                break;
            case 121:
                cfgState = (carConfig[26] >> 2) & 0X1;
                break;
            case 122:
                cfgState = (carConfig[26] >> 3) & 0X1;
                break;
            case 123:
                cfgState = (carConfig[26] >> 4) & 0X1;
                break;
            case 124:
                cfgState = (carConfig[26] >> 5) & 0X1;
                break;
            case 125:
                cfgState = (carConfig[26] >> 6) & 0X1;
                break;
            case 126:
                cfgState = (carConfig[26] >> 7) & 0X1;
                break;
            case 127:
                // Index 127 jumps from carConfig[26] to carConfig[30], skipping elements 27 to 29,
                // which are read by indexes 223, 224, 227, 230 and the 10000 range.
                cfgState = (carConfig[30] >> 0) & 0X1;
                break;
            case 128:
                cfgState = (carConfig[30] >> 1) & 0X1;
                break;
            case 129:
                cfgState = (carConfig[30] >> 2) & 0X1;
                break;
            case 130:
                // Two-bit fields sit in bits 3 to 4 and 5 to 6: with carConfig[30] = 0x68 (0110
                // 1000), index 130 gives (0x68 >> 3) & 0x3 = 1 and index 131 gives (0x68 >> 5) &
                // 0x3 = 3.
                cfgState = (carConfig[30] >> 3) & 0X3;
                break;
            case 131:
                cfgState = (carConfig[30] >> 5) & 0X3;
                break;
            case 132:
                cfgState = (carConfig[30] >> 7) & 0X1;
                break;
            case 133:
                cfgState = (carConfig[31] >> 0) & 0X1;
                break;
            case 134:
                cfgState = (carConfig[31] >> 1) & 0X3;
                break;
            case 135:
                cfgState = (carConfig[31] >> 3) & 0X1;
                break;
            case 136:
                cfgState = (carConfig[31] >> 4) & 0X1;
                break;
            case 137:
                cfgState = (carConfig[31] >> 5) & 0X1;
                break;
            case 138:
                cfgState = (carConfig[31] >> 6) & 0X3;
                break;
            case 139:
                // Bits 2 and 3 of carConfig[32] are read by index 10009, and index 140 has no
                // case; the other bits belong to indexes 139, 141, 142 and 143.
                cfgState = (carConfig[32] >> 0) & 0X3;
                break;
            case 141:
                cfgState = (carConfig[32] >> 4) & 0X3;
                break;
            case 142:
                cfgState = (carConfig[32] >> 6) & 0X1;
                break;
            case 143:
                cfgState = (carConfig[32] >> 7) & 0X1;
                break;
            case 144:
                cfgState = (carConfig[33] >> 0) & 0X3;
                break;
            case 145:
                cfgState = (carConfig[33] >> 2) & 0X3;
                break;
            case 146:
                cfgState = (carConfig[33] >> 4) & 0X3;
                break;
            case 147:
                cfgState = (carConfig[33] >> 6) & 0X1;
                break;
            case 148:
                cfgState = (carConfig[33] >> 7) & 0X1;
                break;
            case 149:
                // Index 149 takes only bit 0 of carConfig[34]; bits 1 to 4 are returned by indexes
                // 10010 to 10012, and bits 5 to 7 are not read.
                cfgState = (carConfig[34] >> 0) & 0X1;
                break;
            case 150:
                // Index 150 returns to carConfig[3] for bit 6, the one bit of that element left
                // after indexes 12 to 26.
                cfgState = (carConfig[3] >> 6) & 0X1;
                break;
            case 200:
                // From here through index 222 the switch reads hutConfig. The 0x0F mask keeps bits
                // 0 to 3, so hutConfig[0] = 0x2C gives 0xC = 12.
                cfgState = (hutConfig[0] >> 0) & 0X0F;
                break;
            case 201:
                // Bits 0 to 2 of hutConfig[1] map to indexes 201 to 203, and bit 3 maps to index
                // 226 further down.
                cfgState = (hutConfig[1] >> 0) & 0X1;
                break;
            case 202:
                cfgState = (hutConfig[1] >> 1) & 0X1;
                break;
            case 203:
                cfgState = (hutConfig[1] >> 2) & 0X1;
                break;
            case 204:
                cfgState = (hutConfig[2] >> 0) & 0X3;
                break;
            case 205:
                cfgState = (hutConfig[2] >> 2) & 0X1;
                break;
            case 206:
                cfgState = (hutConfig[2] >> 3) & 0X1;
                break;
            case 207:
                cfgState = (hutConfig[2] >> 4) & 0X1;
                break;
            case 208:
                cfgState = (hutConfig[2] >> 5) & 0X1;
                break;
            case 209:
                cfgState = (hutConfig[2] >> 6) & 0X3;
                break;
            case 210:
                // Index 210 jumps from hutConfig[2] to hutConfig[4]; bit 0 of hutConfig[3] is read
                // by index 222 instead.
                cfgState = (hutConfig[4] >> 0) & 0X1;
                break;
            case 211:
                cfgState = (hutConfig[4] >> 1) & 0X7;
                break;
            case 212:
                cfgState = (hutConfig[4] >> 4) & 0X0F;
                break;
            case 213:
                cfgState = (hutConfig[5] >> 0) & 0X7;
                break;
            case 214:
                cfgState = (hutConfig[5] >> 3) & 0X7;
                break;
            case 215:
                cfgState = (hutConfig[5] >> 6) & 0X1;
                break;
            case 216:
                // Index 216 starts at bit 2, so bits 0 and 1 of hutConfig[6] are not read by any
                // case.
                cfgState = (hutConfig[6] >> 2) & 0X3;
                break;
            case 217:
                cfgState = (hutConfig[6] >> 4) & 0X3;
                break;
            case 218:
                cfgState = (hutConfig[6] >> 6) & 0X3;
                break;
            case 219:
                cfgState = (hutConfig[7] >> 0) & 0X0F;
                break;
            case 220:
                cfgState = (hutConfig[7] >> 4) & 0X3;
                break;
            case 221:
                cfgState = (hutConfig[7] >> 6) & 0X3;
                break;
            case 222:
                cfgState = (hutConfig[3] >> 0) & 0X1;
                break;
            case 223:
                // Index 223 returns to carConfig and splits carConfig[27] into a 3-bit and a 5-bit
                // field: carConfig[27] = 0xFA (1111 1010) gives 2 for index 223 and (0xFA >> 3) &
                // 0x1F = 31 for index 224.
                cfgState = (carConfig[27] >> 0) & 0X7;
                break;
            case 224:
                cfgState = (carConfig[27] >> 3) & 0X1F;
                break;
            case 225:
                cfgState = (carConfig[19] >> 0) & 0X1;
                break;
            case 226:
                cfgState = (hutConfig[1] >> 3) & 0X1;
                break;
            case 227:
                // carConfig[28] is shared by index 227 (bits 0 to 3), index 230 (bit 4), and
                // indexes 10007, 10008 and 10024 (bits 5, 6 and 7).
                cfgState = (carConfig[28] >> 0) & 0X0F;
                break;
            case 229:
                cfgState = (carConfig[19] >> 1) & 0X1;
                break;
            case 230:
                cfgState = (carConfig[28] >> 4) & 0X1;
                break;
            case 10000:
                // Indexes from 10000 upward read carConfig bits that the lower indexes leave free,
                // in elements 11, 13, 19, 22, 28, 29, 32 and 34. The index values are not
                // consecutive, so any value between them, such as 10002, falls to default.
                cfgState = (carConfig[11] >> 1) & 0X1;
                break;
            case 10001:
                cfgState = (carConfig[11] >> 2) & 0X1;
                break;
            case 10003:
                cfgState = (carConfig[13] >> 1) & 0X3;
                break;
            case 10004:
                cfgState = (carConfig[13] >> 3) & 0X1;
                break;
            case 10005:
                cfgState = (carConfig[19] >> 2) & 0X1;
                break;
            case 10006:
                cfgState = (carConfig[19] >> 3) & 0X1;
                break;
            case 10007:
                cfgState = (carConfig[28] >> 5) & 0X1;
                break;
            case 10008:
                cfgState = (carConfig[28] >> 6) & 0X1;
                break;
            case 10009:
                cfgState = (carConfig[32] >> 2) & 0X3;
                break;
            case 10010:
                cfgState = (carConfig[34] >> 1) & 0X3;
                break;
            case 10011:
                cfgState = (carConfig[34] >> 3) & 0X1;
                break;
            case 10012:
                cfgState = (carConfig[34] >> 4) & 0X1;
                break;
            case 10024:
                cfgState = (carConfig[28] >> 7) & 0X1;
                break;
            case 10028:
                cfgState = (carConfig[19] >> 4) & 0X1;
                break;
            case 10069:
                // In carConfig[29], index 10071 holds bit 0 and index 10069 holds bit 1, so index
                // order does not follow bit order here.
                cfgState = (carConfig[29] >> 1) & 0X1;
                break;
            case 10071:
                cfgState = (carConfig[29] >> 0) & 0X1;
                break;
            case 10089:
                cfgState = (carConfig[29] >> 2) & 0X1;
                break;
            case 10090:
                cfgState = (carConfig[29] >> 3) & 0X1;
                break;
            case 10097:
                // Index 10097 takes bits 5 and 6 of carConfig[19], above the single bits read by
                // indexes 225, 229, 10005, 10006 and 10028.
                cfgState = (carConfig[19] >> 5) & 0X3;
                break;
            case 10123:
                cfgState = (carConfig[22] >> 0) & 0X1;
                break;
            case 10124:
                cfgState = (carConfig[22] >> 1) & 0X1;
                break;
            case 10125:
                cfgState = (carConfig[22] >> 2) & 0X1;
                break;
            // Any index with no case, negative values included, leaves cfgState at 0.
            default:
                break;
        }
        // Every returned value lies between 0 and 31, the widest mask being 0x1F, except for index
        // 1, whose raw element is returned unmasked.
        return cfgState;
    }
}
