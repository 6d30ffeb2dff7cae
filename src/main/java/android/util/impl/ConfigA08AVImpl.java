/*
 * Decodes individual configuration values packed into two int arrays, carConfig and hutConfig,
 * with each entry treated as a small bit field. The single static method getConfig maps a numeric
 * id to a fixed array, index, shift and mask. Callers pass the same two arrays with different ids
 * to read different settings. Single-bit settings come back as 0 or 1, and multi-bit fields come
 * back as their masked value. No state is kept between calls.
 */
package android.util.impl;

/**
 * Has no instance fields: everything lives in constants and one static method, so it is called
 * without creating an instance.
 */
public class ConfigA08AVImpl {
    /**
     * Minimum length accepted for carConfig. The highest index any case reads from it is 34, so
     * every array passing the length check can be indexed by every case without
     * ArrayIndexOutOfBoundsException.
     */
    private static final int CAR_CONFIG_MAX_LEN = 38;
    /**
     * Minimum length accepted for hutConfig. The highest index any case reads from it is 7, which
     * is below this bound.
     */
    private static final int HUT_CONFIG_MAX_LEN = 9;

    /**
     * Looks up id in the switch, shifts the chosen entry so the wanted field starts at bit 0, then
     * masks it. Multi-bit fields return inside the switch; flags break out to the shared mask at
     * the end. A result of 0 can mean a cleared field, an unknown id or arrays that are too short.
     */
    public static int getConfig(int[] hutConfig, int[] carConfig, int id) {
        // Starts at 0, so an id with no matching case ends at 0 & 1 = 0, the same result as a
        // cleared flag. Ids such as 8, 11, 16, 102 and 140 take this path.
        int i = 0;
        // Too-short input is answered with 0 rather than an exception, and callers cannot tell
        // that apart from a zero field. A null array still throws NullPointerException here, when
        // its length is read.
        if (hutConfig.length < HUT_CONFIG_MAX_LEN || carConfig.length < CAR_CONFIG_MAX_LEN) {
            return 0;
        }
        // Multi-bit fields return directly; single-bit flags fall through to the final "& 1".
        switch (id) {
            // Two-bit field in the low bits: carConfig[0] = 6 (binary 110) gives 6 & 3 = 2.
            case 0:
                return carConfig[0] & 3;
            case 1:
                // The only case returning a whole entry with no shift or mask, so any int stored
                // there, including a negative one, is passed through unchanged.
                return carConfig[1];
            case 2:
                // Ids 2 to 7, 9 and 10 take bits 0 to 7 of carConfig[2] in order. With
                // carConfig[2] = 0x44 (0100 0100), id 4 gives 0x44 >> 2 = 0x11 and then 0x11 & 1 =
                // 1, while id 5 gives 8 & 1 = 0.
                i = carConfig[2] >> 0;
                break;
            case 3:
                i = carConfig[2] >> 1;
                break;
            case 4:
                i = carConfig[2] >> 2;
                break;
            case 5:
                i = carConfig[2] >> 3;
                break;
            case 6:
                i = carConfig[2] >> 4;
                break;
            case 7:
                i = carConfig[2] >> 5;
                break;
            case 9:
                i = carConfig[2] >> 6;
                break;
            case 10:
                i = carConfig[2] >> 7;
                break;
            case 12:
                i = carConfig[3] >> 0;
                break;
            case 13:
                i = carConfig[3] >> 1;
                break;
            case 14:
                i = carConfig[3] >> 2;
                break;
            case 15:
                i = carConfig[3] >> 3;
                break;
            case 18:
                i = carConfig[3] >> 4;
                break;
            case 26:
                i = carConfig[3] >> 5;
                break;
            case 27:
                // Ids 27, 28 and 29 split carConfig[7] into bits 0-3, bits 4-6 and bit 7. For 0xB5
                // (1011 0101), id 27 gives 0xB5 & 0xF = 5, id 28 gives 11 & 7 = 3, and id 29 gives
                // 1.
                return (carConfig[7] >> 0) & 0xf;
            case 28:
                return (carConfig[7] >> 4) & 7;
            case 29:
                i = carConfig[7] >> 7;
                break;
            case 30:
                i = carConfig[8] >> 0;
                break;
            case 31:
                i = carConfig[8] >> 4;
                break;
            case 32:
                i = carConfig[8] >> 5;
                break;
            case 33:
                i = carConfig[8] >> 6;
                break;
            case 34:
                i = carConfig[8] >> 7;
                break;
            case 35:
                i = carConfig[9] >> 0;
                break;
            case 36:
                i = carConfig[9] >> 1;
                break;
            case 37:
                i = carConfig[9] >> 2;
                break;
            case 38:
                i = carConfig[10] >> 0;
                break;
            case 39:
                i = carConfig[10] >> 1;
                break;
            case 40:
                i = carConfig[10] >> 2;
                break;
            case 41:
                i = carConfig[10] >> 3;
                break;
            case 42:
                i = carConfig[10] >> 4;
                break;
            case 43:
                i = carConfig[10] >> 5;
                break;
            case 44:
                i = carConfig[10] >> 6;
                break;
            case 45:
                i = carConfig[10] >> 7;
                break;
            case 46:
                i = carConfig[11] >> 0;
                break;
            case 47:
                // carConfig[12] holds three fields: bits 0-2 for id 47, bits 3-5 for id 48, and
                // bit 6 for id 49. For 0x5D (0101 1101), these give 5, 11 & 7 = 3 and 1.
                return (carConfig[12] >> 0) & 7;
            case 48:
                return (carConfig[12] >> 3) & 7;
            case 49:
                i = carConfig[12] >> 6;
                break;
            case 50:
                // Fields of carConfig[13] are spread over distant ids: 10003 reads bits 1-2, 10004
                // reads bit 3, 50 reads bits 4-5 and 51 reads bits 6-7. Moving a field here means
                // checking the ids at the end of the switch too.
                return (carConfig[13] >> 4) & 3;
            case 51:
                return (carConfig[13] >> 6) & 3;
            case 52:
                return (carConfig[14] >> 0) & 3;
            case 53:
                return (carConfig[14] >> 2) & 3;
            case 54:
                i = carConfig[14] >> 4;
                break;
            case 55:
                i = carConfig[14] >> 5;
                break;
            case 56:
                i = carConfig[14] >> 6;
                break;
            case 57:
                i = carConfig[14] >> 7;
                break;
            case 58:
                i = carConfig[15] >> 0;
                break;
            case 59:
                i = carConfig[15] >> 1;
                break;
            case 60:
                i = carConfig[15] >> 2;
                break;
            case 61:
                i = carConfig[15] >> 3;
                break;
            case 62:
                i = carConfig[15] >> 4;
                break;
            case 63:
                i = carConfig[15] >> 5;
                break;
            case 64:
                i = carConfig[15] >> 6;
                break;
            case 65:
                i = carConfig[15] >> 7;
                break;
            case 66:
                // Two-bit field at bits 0-1 of carConfig[16]. Ids 67 to 72 take the remaining bits
                // 2 to 7 one by one, and ids 73 to 79 lay out carConfig[17] the same way.
                return (carConfig[16] >> 0) & 3;
            case 67:
                i = carConfig[16] >> 2;
                break;
            case 68:
                i = carConfig[16] >> 3;
                break;
            case 69:
                i = carConfig[16] >> 4;
                break;
            case 70:
                i = carConfig[16] >> 5;
                break;
            case 71:
                i = carConfig[16] >> 6;
                break;
            case 72:
                i = carConfig[16] >> 7;
                break;
            case 73:
                return (carConfig[17] >> 0) & 3;
            case 74:
                i = carConfig[17] >> 2;
                break;
            case 75:
                i = carConfig[17] >> 3;
                break;
            case 76:
                i = carConfig[17] >> 4;
                break;
            case 77:
                i = carConfig[17] >> 5;
                break;
            case 78:
                i = carConfig[17] >> 6;
                break;
            case 79:
                i = carConfig[17] >> 7;
                break;
            case 80:
                i = carConfig[18] >> 0;
                break;
            case 81:
                i = carConfig[18] >> 1;
                break;
            case 82:
                i = carConfig[18] >> 2;
                break;
            case 83:
                i = carConfig[18] >> 3;
                break;
            case 84:
                i = carConfig[18] >> 4;
                break;
            case 85:
                i = carConfig[18] >> 5;
                break;
            case 86:
                i = carConfig[18] >> 6;
                break;
            case 87:
                i = carConfig[18] >> 7;
                break;
            case 88:
                i = carConfig[21] >> 0;
                break;
            case 89:
                i = carConfig[21] >> 1;
                break;
            case 90:
                i = carConfig[21] >> 2;
                break;
            case 91:
                i = carConfig[21] >> 3;
                break;
            case 92:
                i = carConfig[21] >> 4;
                break;
            case 93:
                i = carConfig[21] >> 5;
                break;
            case 94:
                i = carConfig[21] >> 6;
                break;
            case 95:
                i = carConfig[21] >> 7;
                break;
            case 96:
                i = carConfig[23] >> 0;
                break;
            case 97:
                i = carConfig[23] >> 1;
                break;
            case 98:
                i = carConfig[23] >> 2;
                break;
            case 99:
                i = carConfig[23] >> 3;
                break;
            case 100:
                i = carConfig[23] >> 4;
                break;
            case 101:
                i = carConfig[23] >> 5;
                break;
            case 103:
                i = carConfig[23] >> 7;
                break;
            case 104:
                i = carConfig[24] >> 0;
                break;
            case 105:
                i = carConfig[24] >> 1;
                break;
            case 106:
                i = carConfig[24] >> 2;
                break;
            case 107:
                i = carConfig[24] >> 3;
                break;
            case 108:
                i = carConfig[24] >> 4;
                break;
            case 109:
                i = carConfig[24] >> 5;
                break;
            case 110:
                // Two-bit field in bits 6-7 of carConfig[24], next to the single-bit ids 104 to
                // 109 in bits 0-5. For an entry of 0xC0 it returns 3.
                return (carConfig[24] >> 6) & 3;
            case 111:
                i = carConfig[25] >> 0;
                break;
            case 112:
                i = carConfig[25] >> 1;
                break;
            case 113:
                i = carConfig[25] >> 2;
                break;
            case 114:
                i = carConfig[25] >> 3;
                break;
            case 115:
                i = carConfig[25] >> 4;
                break;
            case 116:
                i = carConfig[25] >> 5;
                break;
            case 117:
                i = carConfig[25] >> 6;
                break;
            case 118:
                i = carConfig[25] >> 7;
                break;
            case 119:
                i = carConfig[26] >> 0;
                break;
            case 120:
                i = carConfig[26] >> 1;
                break;
            case 121:
                i = carConfig[26] >> 2;
                break;
            case 122:
                i = carConfig[26] >> 3;
                break;
            case 123:
                i = carConfig[26] >> 4;
                break;
            case 124:
                i = carConfig[26] >> 5;
                break;
            case 125:
                i = carConfig[26] >> 6;
                break;
            case 126:
                i = carConfig[26] >> 7;
                break;
            case 127:
                i = carConfig[30] >> 0;
                break;
            case 128:
                i = carConfig[30] >> 1;
                break;
            case 129:
                i = carConfig[30] >> 2;
                break;
            case 130:
                // carConfig[30] mixes widths: bits 0-2 are flags for ids 127 to 129, bits 3-4 and
                // 5-6 are two-bit fields for ids 130 and 131, and bit 7 is the flag for id 132.
                return (carConfig[30] >> 3) & 3;
            case 131:
                return (carConfig[30] >> 5) & 3;
            case 132:
                i = carConfig[30] >> 7;
                break;
            case 133:
                i = carConfig[31] >> 0;
                break;
            case 134:
                // Two-bit field at bits 1-2 of carConfig[31]. It sits between the flag at bit 0
                // (id 133) and the flags at bits 3-5 (ids 135 to 137), and id 138 takes bits 6-7.
                return (carConfig[31] >> 1) & 3;
            case 135:
                i = carConfig[31] >> 3;
                break;
            case 136:
                i = carConfig[31] >> 4;
                break;
            case 137:
                i = carConfig[31] >> 5;
                break;
            case 138:
                return (carConfig[31] >> 6) & 3;
            case 139:
                return (carConfig[32] >> 0) & 3;
            case 141:
                // Bits 2-3 of carConfig[32] are read by id 10009, not by an id between 139 and
                // 141.
                return (carConfig[32] >> 4) & 3;
            case 142:
                i = carConfig[32] >> 6;
                break;
            case 143:
                i = carConfig[32] >> 7;
                break;
            case 144:
                return (carConfig[33] >> 0) & 3;
            case 145:
                return (carConfig[33] >> 2) & 3;
            case 146:
                return (carConfig[33] >> 4) & 3;
            case 147:
                i = carConfig[33] >> 6;
                break;
            case 148:
                i = carConfig[33] >> 7;
                break;
            case 149:
                i = carConfig[34] >> 0;
                break;
            case 150:
                // Reads bit 6 of carConfig[3], whose bits 0-5 belong to ids 12 to 15, 18 and 26,
                // so ids are not ordered by bit position.
                i = carConfig[3] >> 6;
                break;
            case 200:
                // Ids 200 to 222 read only hutConfig. Here a four-bit field: hutConfig[0] = 0x3C
                // gives 0x3C & 0xF = 12.
                return (hutConfig[0] >> 0) & 0xf;
            case 201:
                i = hutConfig[1] >> 0;
                break;
            case 202:
                i = hutConfig[1] >> 1;
                break;
            case 203:
                i = hutConfig[1] >> 2;
                break;
            case 204:
                return (hutConfig[2] >> 0) & 3;
            case 205:
                i = hutConfig[2] >> 2;
                break;
            case 206:
                i = hutConfig[2] >> 3;
                break;
            case 207:
                i = hutConfig[2] >> 4;
                break;
            case 208:
                i = hutConfig[2] >> 5;
                break;
            case 209:
                return (hutConfig[2] >> 6) & 3;
            case 210:
                i = hutConfig[4] >> 0;
                break;
            case 211:
                // hutConfig[4] holds a flag at bit 0 (id 210), three bits at 1-3 (id 211) and four
                // bits at 4-7 (id 212). For 0x5B (0101 1011), these give 1, 45 & 7 = 5 and 5.
                return (hutConfig[4] >> 1) & 7;
            case 212:
                return (hutConfig[4] >> 4) & 0xf;
            case 213:
                return (hutConfig[5] >> 0) & 7;
            case 214:
                return (hutConfig[5] >> 3) & 7;
            case 215:
                i = hutConfig[5] >> 6;
                break;
            case 216:
                // Bits 0-1 of hutConfig[6] are not read by any case; ids 216 to 218 take bits 2-3,
                // 4-5 and 6-7.
                return (hutConfig[6] >> 2) & 3;
            case 217:
                return (hutConfig[6] >> 4) & 3;
            case 218:
                return (hutConfig[6] >> 6) & 3;
            case 219:
                return (hutConfig[7] >> 0) & 0xf;
            case 220:
                return (hutConfig[7] >> 4) & 3;
            case 221:
                return (hutConfig[7] >> 6) & 3;
            case 222:
                // Reads hutConfig[3] bit 0, even though its id follows the hutConfig[7] cases.
                i = hutConfig[3] >> 0;
                break;
            case 223:
                // From id 223 the source array changes per case: all of 223 to 229 read carConfig
                // except 226, which reads hutConfig. For carConfig[27] = 0xFA (1111 1010), id 223
                // gives 2 and id 224 gives 31 & 0x1F = 31.
                return (carConfig[27] >> 0) & 7;
            case 224:
                return (carConfig[27] >> 3) & 0x1f;
            case 225:
                i = carConfig[19] >> 0;
                break;
            case 226:
                i = hutConfig[1] >> 3;
                break;
            case 227:
                return (carConfig[28] >> 0) & 0xf;
            case 228:
                i = carConfig[9] >> 3;
                break;
            case 229:
                i = carConfig[19] >> 1;
                break;
            case 10000:
                // Ids from 10000 read carConfig again and share entries with low ids. For example,
                // carConfig[11] bit 0 is id 46, while bits 1 to 3 are ids 10000 to 10002.
                i = carConfig[11] >> 1;
                break;
            case 10001:
                i = carConfig[11] >> 2;
                break;
            case 10002:
                i = carConfig[11] >> 3;
                break;
            case 10003:
                return (carConfig[13] >> 1) & 3;
            case 10004:
                i = carConfig[13] >> 3;
                break;
            case 10005:
                i = carConfig[19] >> 2;
                break;
            case 10006:
                i = carConfig[19] >> 3;
                break;
            case 10007:
                i = carConfig[28] >> 5;
                break;
            case 10008:
                i = carConfig[28] >> 6;
                break;
            case 10009:
                return (carConfig[32] >> 2) & 3;
            case 10010:
                // Two-bit field at bits 1-2 of carConfig[34]; bit 0 of the same entry is id 149,
                // and bits 3 and 4 are ids 10011 and 10012.
                return (carConfig[34] >> 1) & 3;
            case 10011:
                i = carConfig[34] >> 3;
                break;
            case 10012:
                i = carConfig[34] >> 4;
                break;
            case 10013:
                i = carConfig[19] >> 5;
                break;
            case 10024:
                i = carConfig[28] >> 7;
                break;
            case 10028:
                // carConfig[19] is shared across ranges: bits 0 and 1 are ids 225 and 229, bits 2
                // and 3 are 10005 and 10006, bit 4 is 10028 and bit 5 is 10013.
                i = carConfig[19] >> 4;
                break;
            case 10066:
                // Bit 2 of carConfig[29] for id 10066 and bit 1 for id 10069, so the larger id
                // reads the lower bit.
                i = carConfig[29] >> 2;
                break;
            case 10069:
                i = carConfig[29] >> 1;
                break;
        }
        // Shared mask for every flag case. The >> shift copies the sign bit in for negative
        // entries, but & 1 keeps only the lowest bit, so the result is exactly the selected bit: 0
        // or 1.
        return i & 1;
    }
}
