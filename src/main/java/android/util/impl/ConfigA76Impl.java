/*
 * Decodes one setting from two int arrays of packed bytes: a HUT array and a car array. The single
 * static method checks that both arrays are long enough. It then maps a numeric id through one
 * switch to a fixed array index, bit offset and width. Multi-bit fields are returned as a masked
 * integer straight from their case. Single-bit flags break out of the switch and become 1 or 0 at
 * the end. The class holds no mutable state, so each call depends only on its arguments, and
 * unknown ids, and arrays shorter than required, give 0.
 */
package android.util.impl;

public class ConfigA76Impl {
    /**
     * Equals the minimum carConfig length that getConfig demands before reading anything; the
     * highest car index any case reads is 34.
     */
    private static final int CAR_CONFIG_MAX_LEN = 38;
    /**
     * Equals the minimum hutConfig length that getConfig demands; the highest hut index any case
     * reads is 7.
     */
    private static final int HUT_CONFIG_MAX_LEN = 9;

    // Reads the field selected by configId from the HUT or car configuration bytes.
    public static int getConfig(int[] hutConfig, int[] carConfig, int configId) {
        // Reading length dereferences hutConfig first, so a null hutConfig throws
        // NullPointerException here, before carConfig is looked at.
        int hutLength = hutConfig.length;
        // Starts at 0 and is overwritten on every path that returns a decoded value.
        int result = 0;
        // A too-short array returns 0, the same value as an unknown id or a clear flag, so callers
        // cannot tell a length failure from a real zero by the result alone.
        if (hutLength < 9) {
            return 0;
        } else if (carConfig.length < 38) {
            return 0;
        } else {
            // Set only by single-bit cases that break; every other case and the default return
            // inside the switch, so it is always assigned before it is read after the switch.
            boolean enabled;
            // Cases come in two shapes: value fields shift, mask and return at once, while flag
            // cases test one bit, store it in enabled and break to the shared conversion at the
            // end.
            switch(configId) {
                case 0:
                    // Two-bit field in bits 0-1; for example carConfig[0] = 14 (binary 1110) gives
                    // 14 & 3 = 2.
                    result = carConfig[0] >> 0;
                    result &= 3;
                    return result;
                case 1:
                    // Returns the whole element with no mask, so the result is whatever int the
                    // caller stored, including values above 255 or negative ones.
                    result = carConfig[1];
                    return result;
                case 2:
                    // Flag ids 2 to 7 read bits 0 to 5 of carConfig[2]; for example carConfig[2] =
                    // 5 sets bit 0, so id 2 gives 1 and id 3 gives 0.
                    enabled = (carConfig[2] >> 0 & 1) == 1;
                    break;
                case 3:
                    enabled = (carConfig[2] >> 1 & 1) == 1;
                    break;
                case 4:
                    enabled = (carConfig[2] >> 2 & 1) == 1;
                    break;
                case 5:
                    enabled = (carConfig[2] >> 3 & 1) == 1;
                    break;
                case 6:
                    enabled = (carConfig[2] >> 4 & 1) == 1;
                    break;
                case 7:
                    enabled = (carConfig[2] >> 5 & 1) == 1;
                    break;
                // Every id in this group, plus any id not listed at all (negative ids, gaps such
                // as 231 to 9999), lands on default and returns 0 without reading either array.
                case 8:
                case 11:
                case 16:
                case 17:
                case 19:
                case 20:
                case 21:
                case 22:
                case 23:
                case 24:
                case 25:
                case 102:
                case 147:
                case 151:
                case 152:
                case 153:
                case 154:
                case 155:
                case 156:
                case 157:
                case 158:
                case 159:
                case 160:
                case 161:
                case 162:
                case 163:
                case 164:
                case 165:
                case 166:
                case 167:
                case 168:
                case 169:
                case 170:
                case 171:
                case 172:
                case 173:
                case 174:
                case 175:
                case 176:
                case 177:
                case 178:
                case 179:
                case 180:
                case 181:
                case 182:
                case 183:
                case 184:
                case 185:
                case 186:
                case 187:
                case 188:
                case 189:
                case 190:
                case 191:
                case 192:
                case 193:
                case 194:
                case 195:
                case 196:
                case 197:
                case 198:
                case 199:
                default:
                    return 0;
                // Case labels after default still match normally; placement of default in a Java
                // switch does not change which label is chosen. Ids 9 and 10 finish carConfig[2]
                // with bits 6 and 7.
                case 9:
                    enabled = (carConfig[2] >> 6 & 1) == 1;
                    break;
                case 10:
                    enabled = (carConfig[2] >> 7 & 1) == 1;
                    break;
                // Ids 12 to 15 read bits 0 to 3 of carConfig[3], id 18 bit 4 and id 26 bit 5; bit
                // 6 of the same element is read by id 150 further down.
                case 12:
                    enabled = (carConfig[3] >> 0 & 1) == 1;
                    break;
                case 13:
                    enabled = (carConfig[3] >> 1 & 1) == 1;
                    break;
                case 14:
                    enabled = (carConfig[3] >> 2 & 1) == 1;
                    break;
                case 15:
                    enabled = (carConfig[3] >> 3 & 1) == 1;
                    break;
                case 18:
                    enabled = (carConfig[3] >> 4 & 1) == 1;
                    break;
                case 26:
                    enabled = (carConfig[3] >> 5 & 1) == 1;
                    break;
                case 27:
                    // Ids 27, 28 and 29 split carConfig[7] into bits 0-3, 4-6 and 7; for example
                    // 182 (binary 1011 0110) yields 6, then 11 & 7 = 3, then 1.
                    result = carConfig[7] >> 0;
                    result &= 15;
                    return result;
                case 28:
                    result = carConfig[7] >> 4;
                    result &= 7;
                    return result;
                case 29:
                    result = carConfig[7] >> 7;
                    result &= 1;
                    return result;
                case 30:
                    // Id 30 reads bit 0 of carConfig[8] and ids 31 to 34 read bits 4 to 7; no case
                    // reads bits 1 to 3 of that element.
                    enabled = (carConfig[8] >> 0 & 1) == 1;
                    break;
                case 31:
                    enabled = (carConfig[8] >> 4 & 1) == 1;
                    break;
                case 32:
                    enabled = (carConfig[8] >> 5 & 1) == 1;
                    break;
                case 33:
                    enabled = (carConfig[8] >> 6 & 1) == 1;
                    break;
                case 34:
                    enabled = (carConfig[8] >> 7 & 1) == 1;
                    break;
                case 35:
                    // Ids 35 to 37 read bits 0 to 2 of carConfig[9]; bit 3 is read by id 228.
                    enabled = (carConfig[9] >> 0 & 1) == 1;
                    break;
                case 36:
                    enabled = (carConfig[9] >> 1 & 1) == 1;
                    break;
                case 37:
                    enabled = (carConfig[9] >> 2 & 1) == 1;
                    break;
                case 38:
                    // Ids 38 to 45 map one to one onto bits 0 to 7 of carConfig[10].
                    enabled = (carConfig[10] >> 0 & 1) == 1;
                    break;
                case 39:
                    enabled = (carConfig[10] >> 1 & 1) == 1;
                    break;
                case 40:
                    enabled = (carConfig[10] >> 2 & 1) == 1;
                    break;
                case 41:
                    enabled = (carConfig[10] >> 3 & 1) == 1;
                    break;
                case 42:
                    enabled = (carConfig[10] >> 4 & 1) == 1;
                    break;
                case 43:
                    enabled = (carConfig[10] >> 5 & 1) == 1;
                    break;
                case 44:
                    enabled = (carConfig[10] >> 6 & 1) == 1;
                    break;
                case 45:
                    enabled = (carConfig[10] >> 7 & 1) == 1;
                    break;
                case 46:
                    // Id 46 reads bit 0 of carConfig[11]; bits 1 to 3 are read by ids 10000 to
                    // 10002.
                    enabled = (carConfig[11] >> 0 & 1) == 1;
                    break;
                case 47:
                    // Ids 47 and 48 are two three-bit fields in bits 0-2 and 3-5 of carConfig[12];
                    // for example 26 (binary 0001 1010) gives 2 and 26 >> 3 = 3, 3 & 7 = 3. Bit 6
                    // is flag id 49.
                    result = carConfig[12] >> 0;
                    result &= 7;
                    return result;
                case 48:
                    result = carConfig[12] >> 3;
                    result &= 7;
                    return result;
                case 49:
                    enabled = (carConfig[12] >> 6 & 1) == 1;
                    break;
                case 50:
                    // Ids 50 and 51 take the two-bit fields in bits 4-5 and 6-7 of carConfig[13];
                    // no case reads its low four bits.
                    result = carConfig[13] >> 4;
                    result &= 3;
                    return result;
                case 51:
                    result = carConfig[13] >> 6;
                    result &= 3;
                    return result;
                case 52:
                    // carConfig[14] holds two-bit fields in bits 0-1 (id 52) and 2-3 (id 53), then
                    // flags in bits 4 to 7 (ids 54 to 57).
                    result = carConfig[14] >> 0;
                    result &= 3;
                    return result;
                case 53:
                    result = carConfig[14] >> 2;
                    result &= 3;
                    return result;
                case 54:
                    enabled = (carConfig[14] >> 4 & 1) == 1;
                    break;
                case 55:
                    enabled = (carConfig[14] >> 5 & 1) == 1;
                    break;
                case 56:
                    enabled = (carConfig[14] >> 6 & 1) == 1;
                    break;
                case 57:
                    enabled = (carConfig[14] >> 7 & 1) == 1;
                    break;
                case 58:
                    // Ids 58 to 63 read bits 0 to 5 of carConfig[15] as flags.
                    enabled = (carConfig[15] >> 0 & 1) == 1;
                    break;
                case 59:
                    enabled = (carConfig[15] >> 1 & 1) == 1;
                    break;
                case 60:
                    enabled = (carConfig[15] >> 2 & 1) == 1;
                    break;
                case 61:
                    enabled = (carConfig[15] >> 3 & 1) == 1;
                    break;
                case 62:
                    enabled = (carConfig[15] >> 4 & 1) == 1;
                    break;
                case 63:
                    enabled = (carConfig[15] >> 5 & 1) == 1;
                    break;
                case 64:
                    // Ids 64 and 65 read bits 6 and 7 as one-bit values and return directly; the
                    // result is the same 0 or 1 the flag path would produce.
                    result = carConfig[15] >> 6;
                    result &= 1;
                    return result;
                case 65:
                    result = carConfig[15] >> 7;
                    result &= 1;
                    return result;
                case 66:
                    // carConfig[16] has a two-bit field in bits 0-1 (id 66) followed by flags in
                    // bits 2 to 7 (ids 67 to 72).
                    result = carConfig[16] >> 0;
                    result &= 3;
                    return result;
                case 67:
                    enabled = (carConfig[16] >> 2 & 1) == 1;
                    break;
                case 68:
                    enabled = (carConfig[16] >> 3 & 1) == 1;
                    break;
                case 69:
                    enabled = (carConfig[16] >> 4 & 1) == 1;
                    break;
                case 70:
                    enabled = (carConfig[16] >> 5 & 1) == 1;
                    break;
                case 71:
                    enabled = (carConfig[16] >> 6 & 1) == 1;
                    break;
                case 72:
                    enabled = (carConfig[16] >> 7 & 1) == 1;
                    break;
                case 73:
                    // carConfig[17] uses the same layout as carConfig[16]: field id 73 in bits
                    // 0-1, flags ids 74 to 79 in bits 2 to 7.
                    result = carConfig[17] >> 0;
                    result &= 3;
                    return result;
                case 74:
                    enabled = (carConfig[17] >> 2 & 1) == 1;
                    break;
                case 75:
                    enabled = (carConfig[17] >> 3 & 1) == 1;
                    break;
                case 76:
                    enabled = (carConfig[17] >> 4 & 1) == 1;
                    break;
                case 77:
                    enabled = (carConfig[17] >> 5 & 1) == 1;
                    break;
                case 78:
                    enabled = (carConfig[17] >> 6 & 1) == 1;
                    break;
                case 79:
                    enabled = (carConfig[17] >> 7 & 1) == 1;
                    break;
                case 80:
                    // Ids 80 to 87 map onto bits 0 to 7 of carConfig[18].
                    enabled = (carConfig[18] >> 0 & 1) == 1;
                    break;
                case 81:
                    enabled = (carConfig[18] >> 1 & 1) == 1;
                    break;
                case 82:
                    enabled = (carConfig[18] >> 2 & 1) == 1;
                    break;
                case 83:
                    enabled = (carConfig[18] >> 3 & 1) == 1;
                    break;
                case 84:
                    enabled = (carConfig[18] >> 4 & 1) == 1;
                    break;
                case 85:
                    enabled = (carConfig[18] >> 5 & 1) == 1;
                    break;
                case 86:
                    enabled = (carConfig[18] >> 6 & 1) == 1;
                    break;
                case 87:
                    enabled = (carConfig[18] >> 7 & 1) == 1;
                    break;
                case 88:
                    // Ids 88 to 95 map onto bits 0 to 7 of carConfig[21].
                    enabled = (carConfig[21] >> 0 & 1) == 1;
                    break;
                case 89:
                    enabled = (carConfig[21] >> 1 & 1) == 1;
                    break;
                case 90:
                    enabled = (carConfig[21] >> 2 & 1) == 1;
                    break;
                case 91:
                    enabled = (carConfig[21] >> 3 & 1) == 1;
                    break;
                case 92:
                    enabled = (carConfig[21] >> 4 & 1) == 1;
                    break;
                case 93:
                    enabled = (carConfig[21] >> 5 & 1) == 1;
                    break;
                case 94:
                    enabled = (carConfig[21] >> 6 & 1) == 1;
                    break;
                case 95:
                    enabled = (carConfig[21] >> 7 & 1) == 1;
                    break;
                case 96:
                    // Ids 96 to 101 read bits 0 to 5 of carConfig[23] and id 103 reads bit 7; id
                    // 102 sits in the default group, so bit 6 is never read.
                    enabled = (carConfig[23] >> 0 & 1) == 1;
                    break;
                case 97:
                    enabled = (carConfig[23] >> 1 & 1) == 1;
                    break;
                case 98:
                    enabled = (carConfig[23] >> 2 & 1) == 1;
                    break;
                case 99:
                    enabled = (carConfig[23] >> 3 & 1) == 1;
                    break;
                case 100:
                    enabled = (carConfig[23] >> 4 & 1) == 1;
                    break;
                case 101:
                    enabled = (carConfig[23] >> 5 & 1) == 1;
                    break;
                case 103:
                    enabled = (carConfig[23] >> 7 & 1) == 1;
                    break;
                case 104:
                    // Ids 104 to 109 read bits 0 to 5 of carConfig[24]; id 110 takes the two-bit
                    // field above them.
                    enabled = (carConfig[24] >> 0 & 1) == 1;
                    break;
                case 105:
                    enabled = (carConfig[24] >> 1 & 1) == 1;
                    break;
                case 106:
                    enabled = (carConfig[24] >> 2 & 1) == 1;
                    break;
                case 107:
                    enabled = (carConfig[24] >> 3 & 1) == 1;
                    break;
                case 108:
                    enabled = (carConfig[24] >> 4 & 1) == 1;
                    break;
                case 109:
                    enabled = (carConfig[24] >> 5 & 1) == 1;
                    break;
                case 110:
                    // Shifting by 6 and masking with 3 keeps the result in 0 to 3 even for a
                    // negative element: 192 gives 3, and -64 gives -64 >> 6 = -1, then -1 & 3 = 3,
                    // because Java's >> keeps the sign and the mask drops it.
                    result = carConfig[24] >> 6;
                    result &= 3;
                    return result;
                case 111:
                    // Ids 111 to 118 cover all eight bits of carConfig[25], and ids 119 to 126 do
                    // the same for carConfig[26].
                    enabled = (carConfig[25] >> 0 & 1) == 1;
                    break;
                case 112:
                    enabled = (carConfig[25] >> 1 & 1) == 1;
                    break;
                case 113:
                    enabled = (carConfig[25] >> 2 & 1) == 1;
                    break;
                case 114:
                    enabled = (carConfig[25] >> 3 & 1) == 1;
                    break;
                case 115:
                    enabled = (carConfig[25] >> 4 & 1) == 1;
                    break;
                case 116:
                    enabled = (carConfig[25] >> 5 & 1) == 1;
                    break;
                case 117:
                    enabled = (carConfig[25] >> 6 & 1) == 1;
                    break;
                case 118:
                    enabled = (carConfig[25] >> 7 & 1) == 1;
                    break;
                case 119:
                    enabled = (carConfig[26] >> 0 & 1) == 1;
                    break;
                case 120:
                    enabled = (carConfig[26] >> 1 & 1) == 1;
                    break;
                case 121:
                    enabled = (carConfig[26] >> 2 & 1) == 1;
                    break;
                case 122:
                    enabled = (carConfig[26] >> 3 & 1) == 1;
                    break;
                case 123:
                    enabled = (carConfig[26] >> 4 & 1) == 1;
                    break;
                case 124:
                    enabled = (carConfig[26] >> 5 & 1) == 1;
                    break;
                case 125:
                    enabled = (carConfig[26] >> 6 & 1) == 1;
                    break;
                case 126:
                    enabled = (carConfig[26] >> 7 & 1) == 1;
                    break;
                case 127:
                    // carConfig[30] packs flags in bits 0 to 2 (ids 127 to 129), two-bit fields in
                    // bits 3-4 (id 130) and 5-6 (id 131), and a flag in bit 7 (id 132).
                    enabled = (carConfig[30] >> 0 & 1) == 1;
                    break;
                case 128:
                    enabled = (carConfig[30] >> 1 & 1) == 1;
                    break;
                case 129:
                    enabled = (carConfig[30] >> 2 & 1) == 1;
                    break;
                case 130:
                    // For example carConfig[30] = 88 (binary 0101 1000): id 130 gives 88 >> 3 =
                    // 11, 11 & 3 = 3, and id 131 gives 88 >> 5 = 2, 2 & 3 = 2.
                    result = carConfig[30] >> 3;
                    result &= 3;
                    return result;
                case 131:
                    result = carConfig[30] >> 5;
                    result &= 3;
                    return result;
                case 132:
                    enabled = (carConfig[30] >> 7 & 1) == 1;
                    break;
                case 133:
                    // carConfig[31] has flag bit 0 (id 133), field bits 1-2 (id 134), flags in
                    // bits 3 to 5 (ids 135 to 137) and field bits 6-7 (id 138).
                    enabled = (carConfig[31] >> 0 & 1) == 1;
                    break;
                case 134:
                    result = carConfig[31] >> 1;
                    result &= 3;
                    return result;
                case 135:
                    enabled = (carConfig[31] >> 3 & 1) == 1;
                    break;
                case 136:
                    enabled = (carConfig[31] >> 4 & 1) == 1;
                    break;
                case 137:
                    enabled = (carConfig[31] >> 5 & 1) == 1;
                    break;
                case 138:
                    result = carConfig[31] >> 6;
                    result &= 3;
                    return result;
                case 139:
                    // carConfig[32] holds three two-bit fields in bits 0-5 (ids 139 to 141) and
                    // flags in bits 6 and 7 (ids 142, 143).
                    result = carConfig[32] >> 0;
                    result &= 3;
                    return result;
                case 140:
                    result = carConfig[32] >> 2;
                    result &= 3;
                    return result;
                case 141:
                    result = carConfig[32] >> 4;
                    result &= 3;
                    return result;
                case 142:
                    enabled = (carConfig[32] >> 6 & 1) == 1;
                    break;
                case 143:
                    enabled = (carConfig[32] >> 7 & 1) == 1;
                    break;
                case 144:
                    // carConfig[33] holds three two-bit fields in bits 0-5 (ids 144 to 146) and
                    // flag bit 7 (id 148); id 147 is in the default group, so bit 6 is not read.
                    result = carConfig[33] >> 0;
                    result &= 3;
                    return result;
                case 145:
                    result = carConfig[33] >> 2;
                    result &= 3;
                    return result;
                case 146:
                    result = carConfig[33] >> 4;
                    result &= 3;
                    return result;
                case 148:
                    enabled = (carConfig[33] >> 7 & 1) == 1;
                    break;
                case 149:
                    // Index 34 is the highest carConfig index any case reads, which the length
                    // check of 38 covers.
                    enabled = (carConfig[34] >> 0 & 1) == 1;
                    break;
                case 150:
                    // Id 150 reads bit 6 of carConfig[3], next to the bits of ids 12 to 26,
                    // although its id is numbered after the other car ids.
                    enabled = (carConfig[3] >> 6 & 1) == 1;
                    break;
                case 200:
                    // Ids from 200 read mostly from hutConfig, with some car reads mixed in (223
                    // to 225, 227 to 230); id 200 is the low four bits of hutConfig[0], range 0 to
                    // 15.
                    result = hutConfig[0] >> 0;
                    result &= 15;
                    return result;
                case 201:
                    // Ids 201 to 203 read bits 0 to 2 of hutConfig[1]; bit 3 is read by id 226.
                    enabled = (hutConfig[1] >> 0 & 1) == 1;
                    break;
                case 202:
                    enabled = (hutConfig[1] >> 1 & 1) == 1;
                    break;
                case 203:
                    enabled = (hutConfig[1] >> 2 & 1) == 1;
                    break;
                case 204:
                    // hutConfig[2] packs a two-bit field in bits 0-1 (id 204), flags in bits 2 to
                    // 5 (ids 205 to 208) and a two-bit field in bits 6-7 (id 209).
                    result = hutConfig[2] >> 0;
                    result &= 3;
                    return result;
                case 205:
                    enabled = (hutConfig[2] >> 2 & 1) == 1;
                    break;
                case 206:
                    enabled = (hutConfig[2] >> 3 & 1) == 1;
                    break;
                case 207:
                    enabled = (hutConfig[2] >> 4 & 1) == 1;
                    break;
                case 208:
                    enabled = (hutConfig[2] >> 5 & 1) == 1;
                    break;
                case 209:
                    result = hutConfig[2] >> 6;
                    result &= 3;
                    return result;
                case 210:
                    // hutConfig[4] holds flag bit 0 (id 210), a three-bit field in bits 1-3 (id
                    // 211) and a four-bit field in bits 4-7 (id 212); for 155 (binary 1001 1011)
                    // these give 1, 77 & 7 = 5 and 9.
                    enabled = (hutConfig[4] >> 0 & 1) == 1;
                    break;
                case 211:
                    result = hutConfig[4] >> 1;
                    result &= 7;
                    return result;
                case 212:
                    result = hutConfig[4] >> 4;
                    result &= 15;
                    return result;
                case 213:
                    // hutConfig[5] holds two three-bit fields in bits 0-2 and 3-5 (ids 213, 214)
                    // and flag bit 6 (id 215).
                    result = hutConfig[5] >> 0;
                    result &= 7;
                    return result;
                case 214:
                    result = hutConfig[5] >> 3;
                    result &= 7;
                    return result;
                case 215:
                    enabled = (hutConfig[5] >> 6 & 1) == 1;
                    break;
                case 216:
                    // Ids 216 to 218 read three two-bit fields from bits 2 to 7 of hutConfig[6];
                    // no case reads its bits 0-1.
                    result = hutConfig[6] >> 2;
                    result &= 3;
                    return result;
                case 217:
                    result = hutConfig[6] >> 4;
                    result &= 3;
                    return result;
                case 218:
                    result = hutConfig[6] >> 6;
                    result &= 3;
                    return result;
                case 219:
                    // hutConfig[7] splits into a four-bit field in bits 0-3 (id 219) and two-bit
                    // fields in bits 4-5 and 6-7 (ids 220, 221); index 7 is the highest hut index
                    // read.
                    result = hutConfig[7] >> 0;
                    result &= 15;
                    return result;
                case 220:
                    result = hutConfig[7] >> 4;
                    result &= 3;
                    return result;
                case 221:
                    result = hutConfig[7] >> 6;
                    result &= 3;
                    return result;
                case 222:
                    // Id 222 reads bit 0 of hutConfig[3], the only case that reads that element.
                    enabled = (hutConfig[3] >> 0 & 1) == 1;
                    break;
                case 223:
                    // Ids 223 and 224 split carConfig[27] into three low bits and five high bits;
                    // for 173 (binary 1010 1101) they give 5 and 173 >> 3 = 21, 21 & 31 = 21.
                    result = carConfig[27] >> 0;
                    result &= 7;
                    return result;
                case 224:
                    result = carConfig[27] >> 3;
                    result &= 31;
                    return result;
                case 225:
                    // Ids 225, 229 and 10038 read bits 0, 1 and 2 of carConfig[19].
                    enabled = (carConfig[19] >> 0 & 1) == 1;
                    break;
                case 226:
                    enabled = (hutConfig[1] >> 3 & 1) == 1;
                    break;
                case 227:
                    // carConfig[28] supplies a four-bit field in bits 0-3 (id 227) and flags in
                    // bit 4 (id 230) and bit 5 (id 10024).
                    result = carConfig[28] >> 0;
                    result &= 15;
                    return result;
                case 228:
                    enabled = (carConfig[9] >> 3 & 1) == 1;
                    break;
                case 229:
                    enabled = (carConfig[19] >> 1 & 1) == 1;
                    break;
                case 230:
                    enabled = (carConfig[28] >> 4 & 1) == 1;
                    break;
                case 10000:
                    // Ids 10000 to 10002 read bits 1 to 3 of carConfig[11], next to bit 0 read by
                    // id 46.
                    enabled = (carConfig[11] >> 1 & 1) == 1;
                    break;
                case 10001:
                    enabled = (carConfig[11] >> 2 & 1) == 1;
                    break;
                case 10002:
                    enabled = (carConfig[11] >> 3 & 1) == 1;
                    break;
                case 10024:
                    enabled = (carConfig[28] >> 5 & 1) == 1;
                    break;
                case 10038:
                    enabled = (carConfig[19] >> 2 & 1) == 1;
            }

            // Only flag cases reach this point, since every value case and the default return
            // inside the switch; a set bit becomes 1 and a clear bit 0.
            result = enabled ? 1 : 0;
            return result;
        }
    }
}
