/*
 * Reads single configuration fields out of two packed integer arrays, `carConfig` and `hutConfig`,
 * using a numeric id. The one static method keeps no state, so callers pass both whole arrays on
 * every call. The method first checks both array lengths. It then uses a switch to map the id to
 * one array element, a right shift and a mask, and returns that bit field. Too-short arrays and
 * unmatched ids both return 0, so a caller cannot tell those cases apart from a field whose real
 * value is 0.
 */
package android.util.impl;

public class ConfigA20AVImpl {
    /**
     * Minimum length accepted for `hutConfig`. The highest `hutConfig` index any case reads is 8,
     * so nine elements cover every `hutConfig` field.
     */
    private final static int HUT_CONFIG_MAX_LEN = 9;
    /**
     * Minimum length accepted for `carConfig`. The highest `carConfig` index any case reads is 34.
     * Any array shorter than 38 elements still makes every id, including the `hutConfig` ids,
     * return 0.
     */
    private final static int CAR_CONFIG_MAX_LEN = 38;

    // 当输入为HutConfigData, CarConfigData 时配置解析，若输入错误，直接返回0
    public static int getConfig(int[] hutConfig, int[] carConfig, int configId) {
        // Stays 0 on every path that does not assign it: the length guard and the default branch.
        int ret = 0;
        // Reading `length` on a null array throws `NullPointerException` here, before any id is
        // examined.
        int len = hutConfig.length;
        int len2 = carConfig.length;
        // Both arrays are checked together before the switch. A call for a `hutConfig`-only id
        // still returns 0 when `carConfig` alone is too short.
        if (len < HUT_CONFIG_MAX_LEN || len2 < CAR_CONFIG_MAX_LEN) {
            return ret;
        }
        // Apart from id 1, every case computes `(element >> shift) & mask`. A mask of 1 gives a
        // 0/1 flag, and masks of 3, 7, 0xF and 0x1F give ranges 0..3, 0..7, 0..15 and 0..31. The
        // mask discards the sign bits that an arithmetic shift copies down, so a negative element
        // still yields a non-negative field. Ids are not contiguous: values such as 8, 11, 16, 17,
        // 19 to 25, 102, 147 and 215 match no case and return 0. Case order has no effect on the
        // result.
        switch (configId) {
            case 0:
                // Bits 0-1 of `carConfig[0]`. For example, with `carConfig[0]` = 14 (binary 1110),
                // 14 & 3 = 2. Id 238 reads bits 2-3 of the same element, giving (14 >> 2) & 3 = 3.
                ret = (carConfig[0] >> 0) & 3;
                break;
            case 1:
                // The only unmasked read: the whole element is returned as is, so this result can
                // exceed 31 or be negative.
                ret = carConfig[1];
                break;
            case 2:
                // Ids 2 to 7, then 9 and 10, take bits 0 to 7 of `carConfig[2]` one by one. For
                // example, with 0xA0 (1010 0000), id 10 (bit 7) = 1, id 9 (bit 6) = 0 and id 7
                // (bit 5) = 1, while all lower ids give 0.
                ret = (carConfig[2] >> 0) & 1;
                break;
            case 3:
                ret = (carConfig[2] >> 1) & 1;
                break;
            case 4:
                ret = (carConfig[2] >> 2) & 1;
                break;
            case 5:
                ret = (carConfig[2] >> 3) & 1;
                break;
            case 6:
                ret = (carConfig[2] >> 4) & 1;
                break;
            case 7:
                ret = (carConfig[2] >> 5) & 1;
                break;
            case 9:
                ret = (carConfig[2] >> 6) & 1;
                break;
            case 10:
                ret = (carConfig[2] >> 7) & 1;
                break;
            case 12:
                // Ids 12, 13, 14, 15, 18, 26 and 150 take bits 0 to 6 of `carConfig[3]`. No case
                // reads bit 7 of this element, and no case reads elements 4 to 6.
                ret = (carConfig[3] >> 0) & 1;
                break;
            case 13:
                ret = (carConfig[3] >> 1) & 1;
                break;
            case 14:
                ret = (carConfig[3] >> 2) & 1;
                break;
            case 15:
                ret = (carConfig[3] >> 3) & 1;
                break;
            case 18:
                ret = (carConfig[3] >> 4) & 1;
                break;
            case 26:
                ret = (carConfig[3] >> 5) & 1;
                break;
            case 150:
                ret = (carConfig[3] >> 6) & 1;
                break;
            case 27:
                // `carConfig[7]` is split into a 4-bit field (bits 0-3), a 3-bit field (bits 4-6)
                // and a flag (bit 7). For example, 0xB5 (1011 0101) gives id 27 = 5, id 28 = (181
                // >> 4) & 7 = 3 and id 29 = 1.
                ret = (carConfig[7] >> 0) & 0xF;
                break;
            case 28:
                ret = (carConfig[7] >> 4) & 7;
                break;
            case 29:
                ret = (carConfig[7] >> 7) & 1;
                break;
            case 30:
                ret = (carConfig[8] >> 0) & 1;
                break;
            case 233:
                // Bit 2 of `carConfig[8]` is not read. The ids for this element jump from 30 to
                // 233 and 10039 before continuing at 31.
                ret = (carConfig[8] >> 1) & 1;
                break;
            case 10039:
                ret = (carConfig[8] >> 3) & 1;
                break;
            case 31:
                ret = (carConfig[8] >> 4) & 1;
                break;
            case 32:
                ret = (carConfig[8] >> 5) & 1;
                break;
            case 33:
                ret = (carConfig[8] >> 6) & 1;
                break;
            case 34:
                ret = (carConfig[8] >> 7) & 1;
                break;
            case 35:
                ret = (carConfig[9] >> 0) & 1;
                break;
            case 36:
                ret = (carConfig[9] >> 1) & 1;
                break;
            case 37:
                ret = (carConfig[9] >> 2) & 1;
                break;
            case 228:
                // Bits 3 to 5 of `carConfig[9]` carry ids 228, 231 and 236. Bits 6-7 are not read.
                ret = (carConfig[9] >> 3) & 1;
                break;
            case 231:
                ret = (carConfig[9] >> 4) & 1;
                break;
            case 236:
                ret = (carConfig[9] >> 5) & 1;
                break;
            case 38:
                ret = (carConfig[10] >> 0) & 1;
                break;
            case 39:
                ret = (carConfig[10] >> 1) & 1;
                break;
            case 40:
                ret = (carConfig[10] >> 2) & 1;
                break;
            case 41:
                ret = (carConfig[10] >> 3) & 1;
                break;
            case 42:
                ret = (carConfig[10] >> 4) & 1;
                break;
            case 43:
                ret = (carConfig[10] >> 5) & 1;
                break;
            case 44:
                ret = (carConfig[10] >> 6) & 1;
                break;
            case 45:
                ret = (carConfig[10] >> 7) & 1;
                break;
            case 46:
                ret = (carConfig[11] >> 0) & 1;
                break;
            case 234:
                // Id 234 is a 2-bit field over bits 1-2, so the next field, id 10032, starts at
                // bit 3. For example, `carConfig[11]` = 54 (0011 0110) gives id 46 = 0, id 234 =
                // 27 & 3 = 3, id 10032 = 6 & 1 = 0, id 10033 = 3 & 3 = 3 and id 10034 = 0.
                ret = (carConfig[11] >> 1) & 3;
                break;
            case 10032:
                ret = (carConfig[11] >> 3) & 1;
                break;
            case 10033:
                ret = (carConfig[11] >> 4) & 3;
                break;
            case 10034:
                ret = (carConfig[11] >> 6) & 1;
                break;
            case 47:
                // Two 3-bit fields (bits 0-2 and 3-5) followed by a flag at bit 6 of
                // `carConfig[12]`.
                ret = (carConfig[12] >> 0) & 7;
                break;
            case 48:
                ret = (carConfig[12] >> 3) & 7;
                break;
            case 49:
                ret = (carConfig[12] >> 6) & 1;
                break;
            case 50:
                // Only the upper nibble of `carConfig[13]` is read, as two 2-bit fields. Bits 0-3
                // belong to no id.
                ret = (carConfig[13] >> 4) & 3;
                break;
            case 51:
                ret = (carConfig[13] >> 6) & 3;
                break;
            case 52:
                ret = (carConfig[14] >> 0) & 3;
                break;
            case 53:
                ret = (carConfig[14] >> 2) & 3;
                break;
            case 54:
                ret = (carConfig[14] >> 4) & 1;
                break;
            case 55:
                ret = (carConfig[14] >> 5) & 1;
                break;
            case 56:
                ret = (carConfig[14] >> 6) & 1;
                break;
            case 57:
                ret = (carConfig[14] >> 7) & 1;
                break;
            case 58:
                ret = (carConfig[15] >> 0) & 1;
                break;
            case 59:
                ret = (carConfig[15] >> 1) & 1;
                break;
            case 60:
                ret = (carConfig[15] >> 2) & 1;
                break;
            case 61:
                ret = (carConfig[15] >> 3) & 1;
                break;
            case 62:
                ret = (carConfig[15] >> 4) & 1;
                break;
            case 63:
                ret = (carConfig[15] >> 5) & 1;
                break;
            case 64:
                ret = (carConfig[15] >> 6) & 1;
                break;
            case 65:
                ret = (carConfig[15] >> 7) & 1;
                break;
            case 66:
                // `carConfig[16]` and `carConfig[17]` share one layout: a 2-bit field at bits 0-1,
                // then single-bit flags at bits 2 to 7.
                ret = (carConfig[16] >> 0) & 3;
                break;
            case 67:
                ret = (carConfig[16] >> 2) & 1;
                break;
            case 68:
                ret = (carConfig[16] >> 3) & 1;
                break;
            case 69:
                ret = (carConfig[16] >> 4) & 1;
                break;
            case 70:
                ret = (carConfig[16] >> 5) & 1;
                break;
            case 71:
                ret = (carConfig[16] >> 6) & 1;
                break;
            case 72:
                ret = (carConfig[16] >> 7) & 1;
                break;
            case 73:
                ret = (carConfig[17] >> 0) & 3;
                break;
            case 74:
                ret = (carConfig[17] >> 2) & 1;
                break;
            case 75:
                ret = (carConfig[17] >> 3) & 1;
                break;
            case 76:
                ret = (carConfig[17] >> 4) & 1;
                break;
            case 77:
                ret = (carConfig[17] >> 5) & 1;
                break;
            case 78:
                ret = (carConfig[17] >> 6) & 1;
                break;
            case 79:
                ret = (carConfig[17] >> 7) & 1;
                break;
            case 80:
                ret = (carConfig[18] >> 0) & 1;
                break;
            case 81:
                ret = (carConfig[18] >> 1) & 1;
                break;
            case 82:
                ret = (carConfig[18] >> 2) & 1;
                break;
            case 83:
                ret = (carConfig[18] >> 3) & 1;
                break;
            case 84:
                ret = (carConfig[18] >> 4) & 1;
                break;
            case 85:
                ret = (carConfig[18] >> 5) & 1;
                break;
            case 86:
                ret = (carConfig[18] >> 6) & 1;
                break;
            case 87:
                ret = (carConfig[18] >> 7) & 1;
                break;
            case 225:
                // Bits 0 to 3 of `carConfig[19]` hold ids 225, 229, 235 and 239. No case reads
                // `carConfig[20]` or `carConfig[22]`.
                ret = (carConfig[19] >> 0) & 1;
                break;
            case 229:
                ret = (carConfig[19] >> 1) & 1;
                break;
            case 235:
                ret = (carConfig[19] >> 2) & 1;
                break;
            case 239:
                ret = (carConfig[19] >> 3) & 1;
                break;
            case 88:
                // Ids 88 to 95 map to bits 0 to 7 of `carConfig[21]` in order.
                ret = (carConfig[21] >> 0) & 1;
                break;
            case 89:
                ret = (carConfig[21] >> 1) & 1;
                break;
            case 90:
                ret = (carConfig[21] >> 2) & 1;
                break;
            case 91:
                ret = (carConfig[21] >> 3) & 1;
                break;
            case 92:
                ret = (carConfig[21] >> 4) & 1;
                break;
            case 93:
                ret = (carConfig[21] >> 5) & 1;
                break;
            case 94:
                ret = (carConfig[21] >> 6) & 1;
                break;
            case 95:
                ret = (carConfig[21] >> 7) & 1;
                break;
            case 96:
                ret = (carConfig[23] >> 0) & 1;
                break;
            case 97:
                ret = (carConfig[23] >> 1) & 1;
                break;
            case 98:
                ret = (carConfig[23] >> 2) & 1;
                break;
            case 99:
                ret = (carConfig[23] >> 3) & 1;
                break;
            case 100:
                ret = (carConfig[23] >> 4) & 1;
                break;
            case 101:
                ret = (carConfig[23] >> 5) & 1;
                break;
            case 103:
                // Bit 6 of `carConfig[23]` is skipped, and so is id 102 that would sit between ids
                // 101 and 103.
                ret = (carConfig[23] >> 7) & 1;
                break;
            case 104:
                ret = (carConfig[24] >> 0) & 1;
                break;
            case 105:
                ret = (carConfig[24] >> 1) & 1;
                break;
            case 106:
                ret = (carConfig[24] >> 2) & 1;
                break;
            case 107:
                ret = (carConfig[24] >> 3) & 1;
                break;
            case 108:
                ret = (carConfig[24] >> 4) & 1;
                break;
            case 109:
                ret = (carConfig[24] >> 5) & 1;
                break;
            case 110:
                // Id 110 is a 2-bit field over bits 6-7, the top of `carConfig[24]`, so it ranges
                // 0..3.
                ret = (carConfig[24] >> 6) & 3;
                break;
            case 111:
                ret = (carConfig[25] >> 0) & 1;
                break;
            case 112:
                ret = (carConfig[25] >> 1) & 1;
                break;
            case 113:
                ret = (carConfig[25] >> 2) & 1;
                break;
            case 114:
                ret = (carConfig[25] >> 3) & 1;
                break;
            case 115:
                ret = (carConfig[25] >> 4) & 1;
                break;
            case 116:
                ret = (carConfig[25] >> 5) & 1;
                break;
            case 117:
                ret = (carConfig[25] >> 6) & 1;
                break;
            case 118:
                ret = (carConfig[25] >> 7) & 1;
                break;
            case 119:
                ret = (carConfig[26] >> 0) & 1;
                break;
            case 120:
                ret = (carConfig[26] >> 1) & 1;
                break;
            case 121:
                ret = (carConfig[26] >> 2) & 1;
                break;
            case 122:
                ret = (carConfig[26] >> 3) & 1;
                break;
            case 123:
                ret = (carConfig[26] >> 4) & 1;
                break;
            case 124:
                ret = (carConfig[26] >> 5) & 1;
                break;
            case 125:
                ret = (carConfig[26] >> 6) & 1;
                break;
            case 126:
                ret = (carConfig[26] >> 7) & 1;
                break;
            case 223:
                // `carConfig[27]` is fully covered by a 3-bit field and a 5-bit field. For
                // example, 211 (1101 0011) gives id 223 = 211 & 7 = 3 and id 224 = (211 >> 3) &
                // 0x1F = 26.
                ret = (carConfig[27] >> 0) & 7;
                break;
            case 224:
                ret = (carConfig[27] >> 3) & 0x1F;
                break;
            case 227:
                ret = (carConfig[28] >> 0) & 0xF;
                break;
            case 230:
                ret = (carConfig[28] >> 4) & 1;
                break;
            case 237:
                // Bits 5 and 7 of `carConfig[28]` are not read. Only the low nibble (id 227), bit
                // 4 and bit 6 are used.
                ret = (carConfig[28] >> 6) & 1;
                break;
            case 10016:
                // In `carConfig[29]`, ids 10016 to 10018 take bits 0-2 and ids 10035 to 10037 take
                // bits 5-7. Bits 3-4 are left unread.
                ret = (carConfig[29] >> 0) & 1;
                break;
            case 10017:
                ret = (carConfig[29] >> 1) & 1;
                break;
            case 10018:
                ret = (carConfig[29] >> 2) & 1;
                break;
            case 10035:
                ret = (carConfig[29] >> 5) & 1;
                break;
            case 10036:
                ret = (carConfig[29] >> 6) & 1;
                break;
            case 10037:
                ret = (carConfig[29] >> 7) & 1;
                break;
            case 127:
                ret = (carConfig[30] >> 0) & 1;
                break;
            case 128:
                ret = (carConfig[30] >> 1) & 1;
                break;
            case 129:
                ret = (carConfig[30] >> 2) & 1;
                break;
            case 130:
                // Ids 130 and 131 are 2-bit fields over bits 3-4 and 5-6, so id 132 picks up bit
                // 7.
                ret = (carConfig[30] >> 3) & 3;
                break;
            case 131:
                ret = (carConfig[30] >> 5) & 3;
                break;
            case 132:
                ret = (carConfig[30] >> 7) & 1;
                break;
            case 133:
                ret = (carConfig[31] >> 0) & 1;
                break;
            case 134:
                // `carConfig[31]` mixes flags with 2-bit fields at bits 1-2 and 6-7.
                ret = (carConfig[31] >> 1) & 3;
                break;
            case 135:
                ret = (carConfig[31] >> 3) & 1;
                break;
            case 136:
                ret = (carConfig[31] >> 4) & 1;
                break;
            case 137:
                ret = (carConfig[31] >> 5) & 1;
                break;
            case 138:
                ret = (carConfig[31] >> 6) & 3;
                break;
            case 139:
                ret = (carConfig[32] >> 0) & 3;
                break;
            case 140:
                ret = (carConfig[32] >> 2) & 3;
                break;
            case 141:
                ret = (carConfig[32] >> 4) & 3;
                break;
            case 142:
                ret = (carConfig[32] >> 6) & 1;
                break;
            case 143:
                ret = (carConfig[32] >> 7) & 1;
                break;
            case 144:
                ret = (carConfig[33] >> 0) & 3;
                break;
            case 145:
                ret = (carConfig[33] >> 2) & 3;
                break;
            case 146:
                ret = (carConfig[33] >> 4) & 3;
                break;
            case 148:
                // Bit 6 of `carConfig[33]` is not read, matching the absent id 147.
                ret = (carConfig[33] >> 7) & 1;
                break;
            case 149:
                ret = (carConfig[34] >> 0) & 1;
                break;
            case 10019:
                // Bit 3 of `carConfig[34]` is the last `carConfig` field read. No case touches
                // elements 35 to 37, even though the length guard requires them.
                ret = (carConfig[34] >> 3) & 1;
                break;
            case 238:
                // This case comes late in the switch but reads `carConfig[0]` again, covering bits
                // 2-3 next to id 0's bits 0-1.
                ret = (carConfig[0] >> 2) & 3;
                break;
            case 200:
                // The remaining cases read `hutConfig` only, starting with the low nibble of
                // `hutConfig[0]`.
                ret = (hutConfig[0] >> 0) & 0xF;
                break;
            case 201:
                ret = (hutConfig[1] >> 0) & 1;
                break;
            case 202:
                ret = (hutConfig[1] >> 1) & 1;
                break;
            case 203:
                ret = (hutConfig[1] >> 2) & 1;
                break;
            case 226:
                ret = (hutConfig[1] >> 3) & 1;
                break;
            case 10067:
                // Id 10067 extends `hutConfig[1]` to bit 4, after ids 201, 202, 203 and 226 cover
                // bits 0-3.
                ret = (hutConfig[1] >> 4) & 1;
                break;
            case 204:
                ret = (hutConfig[2] >> 0) & 3;
                break;
            case 205:
                ret = (hutConfig[2] >> 2) & 1;
                break;
            case 206:
                ret = (hutConfig[2] >> 3) & 1;
                break;
            case 207:
                ret = (hutConfig[2] >> 4) & 1;
                break;
            case 208:
                ret = (hutConfig[2] >> 5) & 1;
                break;
            case 209:
                ret = (hutConfig[2] >> 6) & 3;
                break;
            case 222:
                ret = (hutConfig[3] >> 0) & 1;
                break;
            case 10068:
                ret = (hutConfig[3] >> 1) & 1;
                break;
            case 10098:
                // A 2-bit field over bits 2-3 of `hutConfig[3]`, after the flags at bits 0 and 1.
                ret = (hutConfig[3] >> 2) & 3;
                break;
            case 210:
                ret = (hutConfig[4] >> 0) & 1;
                break;
            case 211:
                // `hutConfig[4]` holds a flag at bit 0, a 3-bit field at bits 1-3 and a 4-bit
                // field at bits 4-7. For example, 91 (0101 1011) gives id 210 = 1, id 211 = 45 & 7
                // = 5 and id 212 = 5 & 15 = 5.
                ret = (hutConfig[4] >> 1) & 7;
                break;
            case 212:
                ret = (hutConfig[4] >> 4) & 0xF;
                break;
            case 213:
                ret = (hutConfig[5] >> 0) & 7;
                break;
            case 214:
                ret = (hutConfig[5] >> 3) & 7;
                break;
            case 216:
                // Bits 0-1 of `hutConfig[6]` are not read, and id 215 has no case.
                ret = (hutConfig[6] >> 2) & 3;
                break;
            case 217:
                ret = (hutConfig[6] >> 4) & 3;
                break;
            case 218:
                ret = (hutConfig[6] >> 6) & 3;
                break;
            case 219:
                ret = (hutConfig[7] >> 0) & 0xF;
                break;
            case 220:
                ret = (hutConfig[7] >> 4) & 3;
                break;
            case 221:
                ret = (hutConfig[7] >> 6) & 3;
                break;
            case 232:
                // `hutConfig[8]` is the highest `hutConfig` element read. This read is why
                // `HUT_CONFIG_MAX_LEN` is 9.
                ret = (hutConfig[8] >> 0) & 1;
                break;
            default:
                // unknown config id
                break;
        }
        // The value is at most the mask of the matched case, except for id 1, which returns the
        // raw element.
        return ret;
    }

}
