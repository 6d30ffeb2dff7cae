/*
 * Decodes packed configuration values: the caller passes two int arrays, prop and entry, whose
 * elements each hold a byte of fields, plus a numeric index, and getConfig returns the bit field
 * that the index selects. The method is static and keeps no state; it only reads the arrays. Both
 * arrays must meet minimum lengths before any field is taken; otherwise, and for any index without
 * a case, the result is 0. Every index below 200 reads entry, as do most indices from 10000 up;
 * 200–222, 226, 232, 10026, 10027, 10040–10043, 10048 and 10115 read prop.
 */
package android.util.impl;

/**
 * Holds only two length constants and one static lookup, so nothing needs to be constructed or set
 * up before calling getConfig.
 */
public class ConfigA60Impl {
    /**
     * Minimum prop length; it guarantees that prop[0] through prop[8] exist, which covers every
     * unconditional prop read below, while prop[9] gets its own length test.
     */
    private static final int HUT_CONFIG_MAX_LEN = 9;
    /**
     * Minimum entry length; the highest entry element any case reads is entry[36] (index 10121),
     * so passing the guard rules out out-of-bounds reads on entry.
     */
    private static final int CAR_CONFIG_MAX_LEN = 38;
    /**
     * Each case returns (element >> shift) & mask, so a 0x01 mask yields 0 or 1, 0x03 yields 0–3,
     * 0x07 yields 0–7, 0xf yields 0–15 and 0x1f yields 0–31; for example entry[2] = 0x2C (binary
     * 101100) gives index 3 -> (44 >> 1) & 1 = 0 and index 4 -> (44 >> 2) & 1 = 1. Neither array
     * may be null, because its length is read before anything else.
     */
    public static int getConfig(int[] prop, int[] entry,int index) {
        // Fallback 0, returned for arrays that are too short, for unmatched indices and for
        // prop[9] reads when prop has only nine elements.
        int res = 0;
        // If either array is short, every index returns 0, even one that reads only the other
        // array, and the caller sees the same value as a cleared flag.
        if (prop.length < HUT_CONFIG_MAX_LEN || entry.length < CAR_CONFIG_MAX_LEN) {
            return res;
        }
        // Each index selects a bit field of the HUT config (prop) or the car config (entry).
        switch (index) {
            // entry[0] is split into two 2-bit fields, bits 0–1 here and bits 2–3 under index 238;
            // with entry[0] = 0x0E, index 0 gives 14 & 3 = 2 and index 238 gives (14 >> 2) & 3 =
            // 3.
            case 0:
                return (entry[0] >> 0) & 0x03;
            case 1:
                // The only case that returns an element unmasked, so the caller gets the whole int
                // stored in entry[1], not just one byte's bits.
                return entry[1];
            case 2:
                return (entry[2] >> 0) & 0x01;
            case 3:
                return (entry[2] >> 1) & 0x01;
            case 4:
                return (entry[2] >> 2) & 0x01;
            case 5:
                return (entry[2] >> 3) & 0x01;
            case 6:
                return (entry[2] >> 4) & 0x01;
            case 7:
                return (entry[2] >> 5) & 0x01;
            // Indices 8 and 11 have no case, so they fall through to the default and return 0.
            case 9:
                return (entry[2] >> 6) & 0x01;
            case 10:
                return (entry[2] >> 7) & 0x01;
            case 12:
                return (entry[3] >> 0) & 0x01;
            case 13:
                return (entry[3] >> 1) & 0x01;
            case 14:
                return (entry[3] >> 2) & 0x01;
            case 15:
                return (entry[3] >> 3) & 0x01;
            // Indices 18 and 26 continue along entry[3] at bits 4 and 5; bit 6 of the same element
            // is read by index 150.
            case 18:
                return (entry[3] >> 4) & 0x01;
            case 26:
                return (entry[3] >> 5) & 0x01;
            // entry[7] holds three fields: bits 0–3 (27), bits 4–6 (28) and bit 7 (29); with
            // entry[7] = 0xB5 (181), they give 5, (181 >> 4) & 7 = 3 and 181 >> 7 = 1.
            case 27:
                return entry[7] & 0xf;
            case 28:
                return (entry[7] >> 4) & 0x07;
            case 29:
                return (entry[7] >> 7) & 0x01;
            case 30:
                return (entry[8] >> 0) & 0x01;
            case 31:
                return (entry[8] >> 4) & 0x01;
            case 32:
                return (entry[8] >> 5) & 0x01;
            case 33:
                return (entry[8] >> 6) & 0x01;
            case 34:
                return (entry[8] >> 7) & 0x01;
            case 35:
                return (entry[9] >> 0) & 0x01;
            case 36:
                return (entry[9] >> 1) & 0x01;
            case 37:
                return (entry[9] >> 2) & 0x01;
            case 38:
                return (entry[10] >> 0) & 0x01;
            case 39:
                return (entry[10] >> 1) & 0x01;
            case 40:
                return (entry[10] >> 2) & 0x01;
            case 41:
                return (entry[10] >> 3) & 0x01;
            case 42:
                return (entry[10] >> 4) & 0x01;
            case 43:
                return (entry[10] >> 5) & 0x01;
            case 44:
                return (entry[10] >> 6) & 0x01;
            case 45:
                return (entry[10] >> 7) & 0x01;
            case 46:
                return (entry[11] >> 0) & 0x01;
            // entry[12] holds two 3-bit fields and a flag; with entry[12] = 0x5D (93), index 47
            // gives 93 & 7 = 5, index 48 gives (93 >> 3) & 7 = 3 and index 49 gives (93 >> 6) & 1
            // = 1.
            case 47:
                return (entry[12] >> 0) & 0x07;
            case 48:
                return (entry[12] >> 3) & 0x07;
            case 49:
                return (entry[12] >> 6) & 0x01;
            // Indices 50 and 51 take the two upper 2-bit fields of entry[13]; its low four bits
            // are single flags read by 10015 and 10126–10128.
            case 50:
                return (entry[13] >> 4) & 0x03;
            case 51:
                return (entry[13] >> 6) & 0x03;
            case 52:
                return (entry[14] >> 0) & 0x03;
            case 53:
                return (entry[14] >> 2) & 0x03;
            case 54:
                return (entry[14] >> 4) & 0x01;
            case 55:
                return (entry[14] >> 5) & 0x01;
            case 56:
                return (entry[14] >> 6) & 0x01;
            case 57:
                return (entry[14] >> 7) & 0x01;
            case 58:
                return (entry[15] >> 0) & 0x01;
            case 59:
                return (entry[15] >> 1) & 0x01;
            case 60:
                return (entry[15] >> 2) & 0x01;
            case 61:
                return (entry[15] >> 3) & 0x01;
            case 62:
                return (entry[15] >> 4) & 0x01;
            case 63:
                return (entry[15] >> 5) & 0x01;
            case 64:
                return (entry[15] >> 6) & 0x01;
            case 65:
                return (entry[15] >> 7) & 0x01;
            case 66:
                return (entry[16] >> 0) & 0x03;
            case 67:
                return (entry[16] >> 2) & 0x01;
            case 68:
                return (entry[16] >> 3) & 0x01;
            case 69:
                return (entry[16] >> 4) & 0x01;
            case 70:
                return (entry[16] >> 5) & 0x01;
            case 71:
                return (entry[16] >> 6) & 0x01;
            // Index 72 has no case and returns 0.
            case 73:
                return (entry[17] >> 0) & 0x03;
            case 74:
                return (entry[17] >> 2) & 0x01;
            case 75:
                return (entry[17] >> 3) & 0x01;
            case 76:
                return (entry[17] >> 4) & 0x01;
            case 77:
                return (entry[17] >> 5) & 0x01;
            case 78:
                return (entry[17] >> 6) & 0x03;
            case 79:
                return (entry[17] >> 7) & 0x01;
            case 80:
                return (entry[18] >> 0) & 0x01;
            case 81:
                return (entry[18] >> 1) & 0x01;
            case 82:
                return (entry[18] >> 2) & 0x01;
            case 83:
                return (entry[18] >> 3) & 0x01;
            case 84:
                return (entry[18] >> 4) & 0x01;
            case 85:
                return (entry[18] >> 5) & 0x01;
            case 86:
                return (entry[18] >> 6) & 0x01;
            case 87:
                return (entry[18] >> 7) & 0x01;
            // The entry elements jump from 18 to 21 here; entry[19], entry[20] and entry[22] are
            // read only by indices from 10000 up.
            case 88:
                return (entry[21] >> 0) & 0x01;
            case 89:
                return (entry[21] >> 1) & 0x01;
            case 90:
                return (entry[21] >> 2) & 0x01;
            case 91:
                return (entry[21] >> 3) & 0x01;
            case 92:
                return (entry[21] >> 4) & 0x01;
            case 93:
                return (entry[21] >> 5) & 0x01;
            case 94:
                return (entry[21] >> 6) & 0x01;
            case 95:
                return (entry[21] >> 7) & 0x01;
            case 96:
                return (entry[23] >> 0) & 0x01;
            case 97:
                return (entry[23] >> 1) & 0x01;
            case 98:
                return (entry[23] >> 2) & 0x01;
            case 99:
                return (entry[23] >> 3) & 0x01;
            case 100:
                return (entry[23] >> 4) & 0x01;
            case 101:
                return (entry[23] >> 5) & 0x01;
            // Index 102 has no case, so bit 6 of entry[23] is not reachable through this switch;
            // index 103 reads bit 7.
            case 103:
                return (entry[23] >> 7) & 0x01;
            case 104:
                return (entry[24] >> 0) & 0x01;
            case 105:
                return (entry[24] >> 1) & 0x01;
            case 106:
                return (entry[24] >> 2) & 0x01;
            case 107:
                return (entry[24] >> 3) & 0x01;
            case 108:
                return (entry[24] >> 4) & 0x01;
            case 109:
                return (entry[24] >> 5) & 0x01;
            case 110:
                return (entry[24] >> 6) & 0x03;
            case 111:
                return (entry[25] >> 0) & 0x01;
            case 112:
                return (entry[25] >> 1) & 0x01;
            // Index 113 takes bit 7 of entry[9], not a bit of entry[25]; bit 2 of entry[25], which
            // falls between 112 and 114, is read by index 10056.
            case 113:
                return (entry[9] >> 7) & 0x01;
            case 114:
                return (entry[25] >> 3) & 0x01;
            case 115:
                return (entry[25] >> 4) & 0x01;
            case 116:
                return (entry[25] >> 5) & 0x01;
            case 117:
                return (entry[25] >> 6) & 0x01;
            case 118:
                return (entry[25] >> 7) & 0x01;
            case 119:
                return (entry[26] >> 0) & 0x01;
            case 120:
                return (entry[26] >> 1) & 0x01;
            case 121:
                return (entry[26] >> 2) & 0x01;
            case 122:
                return (entry[26] >> 3) & 0x01;
            case 123:
                return (entry[26] >> 4) & 0x01;
            case 124:
                return (entry[26] >> 5) & 0x01;
            case 125:
                return (entry[26] >> 6) & 0x01;
            case 126:
                return (entry[26] >> 7) & 0x01;
            case 127:
                return (entry[30] >> 0) & 0x01;
            case 128:
                return (entry[30] >> 1) & 0x01;
            case 129:
                return (entry[30] >> 2) & 0x01;
            // entry[30] mixes flags and 2-bit fields; with entry[30] = 0x6C (108), index 129 gives
            // (108 >> 2) & 1 = 1, index 130 gives (108 >> 3) & 3 = 1, index 131 gives (108 >> 5) &
            // 3 = 3 and index 132 gives 0.
            case 130:
                return (entry[30] >> 3) & 0x03;
            case 131:
                return (entry[30] >> 5) & 0x03;
            case 132:
                return (entry[30] >> 7) & 0x01;
            case 133:
                return (entry[31] >> 0) & 0x01;
            case 134:
                return (entry[31] >> 1) & 0x03;
            case 135:
                return (entry[31] >> 3) & 0x01;
            case 136:
                return (entry[31] >> 4) & 0x01;
            case 137:
                return (entry[31] >> 5) & 0x01;
            case 138:
                return (entry[31] >> 6) & 0x03;
            // Index 139 has no case, and bits 0–1 of entry[32] are read by no case; these fields
            // start at bit 2.
            case 140:
                return (entry[32] >> 2) & 0x03;
            case 141:
                return (entry[32] >> 4) & 0x03;
            case 142:
                return (entry[32] >> 6) & 0x01;
            case 143:
                return (entry[32] >> 7) & 0x01;
            case 144:
                return (entry[33] >> 0) & 0x03;
            case 145:
                return (entry[33] >> 2) & 0x03;
            case 146:
                return (entry[33] >> 4) & 0x03;
            case 147:
                return (entry[33] >> 6) & 0x01;
            case 148:
                return (entry[33] >> 7) & 0x01;
            case 149:
                return (entry[34] >> 0) & 0x01;
            case 150:
                return (entry[3] >> 6) & 0x01;
            // prop cases begin at 200. Index 200 takes the low nibble of prop[0], and 10026 takes
            // that nibble's low two bits, so the two overlap: prop[0] = 0x0B gives 11 here and 3
            // for 10026.
            case 200:
                return prop[0] & 0xf;
            case 201:
                return (prop[1] >> 0) & 0x01;
            case 202:
                return (prop[1] >> 1) & 0x01;
            case 203:
                return (prop[1] >> 2) & 0x01;
            case 204:
                return (prop[2] >> 0) & 0x03;
            case 205:
                return (prop[2] >> 2) & 0x01;
            case 206:
                return (prop[2] >> 3) & 0x01;
            case 207:
                return (prop[2] >> 4) & 0x01;
            case 208:
                return (prop[2] >> 5) & 0x01;
            case 209:
                return (prop[2] >> 6) & 0x03;
            case 210:
                return (prop[4] >> 0) & 0x01;
            // prop[4] packs a flag, a 3-bit field and a 4-bit field; with prop[4] = 0xA7 (167),
            // index 210 gives 1, index 211 gives (167 >> 1) & 7 = 3 and index 212 gives (167 >> 4)
            // & 15 = 10.
            case 211:
                return (prop[4] >> 1) & 0x07;
            case 212:
                return (prop[4] >> 4) & 0xf;
            case 213:
                return (prop[5] >> 0) & 0x07;
            case 214:
                return (prop[5] >> 3) & 0x07;
            case 215:
                return (prop[5] >> 6) & 0x01;
            case 216:
                return (prop[6] >> 2) & 0x03;
            case 217:
                return (prop[6] >> 4) & 0x03;
            case 218:
                return (prop[6] >> 6) & 0x03;
            // prop[7] is split as bits 0–3 (219), bits 4–5 (220) and bits 6–7 (221), so the three
            // together cover all eight bits.
            case 219:
                return prop[7] & 0xf;
            case 220:
                return (prop[7] >> 4) & 0x03;
            case 221:
                return (prop[7] >> 6) & 0x03;
            case 222:
                return (prop[3] >> 0) & 0x01;
            // Indices 223–225 go back to entry; entry[27] holds a 3-bit and a 5-bit field, so
            // entry[27] = 0xF3 (243) gives 243 & 7 = 3 and (243 >> 3) & 31 = 30.
            case 223:
                return (entry[27] >> 0) & 0x07;
            case 224:
                return (entry[27] >> 3) & 0x1f;
            case 225:
                return (entry[19] >> 0) & 0x01;
            case 226:
                return (prop[1] >> 3) & 0x01;
            case 227:
                return entry[28] & 0xf;
            case 228:
                return (entry[9] >> 3) & 0x01;
            case 229:
                return (entry[19] >> 1) & 0x01;
            case 230:
                return (entry[28] >> 5) & 0x01;
            case 231:
                return (entry[9] >> 4) & 0x01;
            // prop[8] is the last element the length guard covers; bit 0 is read here and bit 1 by
            // index 10115.
            case 232:
                return (prop[8] >> 0) & 0x01;
            case 233:
                return (entry[8] >> 1) & 0x01;
            case 236:
                return (entry[9] >> 5) & 0x01;
            case 237:
                return (entry[28] >> 6) & 0x01;
            case 238:
                return (entry[0] >> 2) & 0x03;
            // Indices from 10000 up are sparse; each number without a case, such as 10003 or
            // 10016, returns 0 through the default.
            case 10000:
                return (entry[11] >> 1) & 0x01;
            case 10001:
                return (entry[11] >> 2) & 0x01;
            case 10002:
                return (entry[11] >> 3) & 0x01;
            case 10015:
                return (entry[13] >> 0) & 0x01;
            case 10021:
                return (entry[28] >> 5) & 0x01;
            case 10022:
                return (entry[19] >> 2) & 0x01;
            case 10023:
                return (entry[28] >> 7) & 0x01;
            case 10024:
                return (entry[29] >> 0) & 0x01;
            case 10025:
                return (entry[29] >> 1) & 0x01;
            case 10026:
                return (prop[0] >> 0) & 0x03;
            // prop[9] lies past the nine-element minimum, so this case and 10041–10043 test the
            // length themselves and return res (0) instead of throwing
            // ArrayIndexOutOfBoundsException when prop has exactly nine elements.
            case 10027:
                return prop.length > 9 ? (prop[9] >> 0) & 0x01 : res;
            case 10040:
                return (prop[5] >> 7) & 0x01;
            case 10041:
                return prop.length > 9 ? (prop[9] >> 1) & 0x01 : res;
            case 10042:
                return prop.length > 9 ? (prop[9] >> 2) & 0x01 : res;
            case 10043:
                return prop.length > 9 ? (prop[9] >> 3) & 0x01 : res;
            case 10044:
                return (entry[22] >> 0) & 0x01;
            case 10045:
                return (entry[22] >> 1) & 0x01;
            case 10046:
                return (entry[22] >> 2) & 0x01;
            case 10047:
                return (entry[29] >> 2) & 0x01;
            case 10048:
                return (prop[6] >> 1) & 0x01;
            case 10049:
                return (entry[19] >> 7) & 0x01;
            case 10050:
                return (entry[20] >> 1) & 0x01;
            case 10051:
                return (entry[22] >> 3) & 0x01;
            case 10052:
                return (entry[22] >> 4) & 0x01;
            case 10053:
                return (entry[22] >> 5) & 0x01;
            case 10054:
                return (entry[22] >> 6) & 0x01;
            case 10055:
                return (entry[22] >> 7) & 0x01;
            case 10056:
                return (entry[25] >> 2) & 0x01;
            // 3-bit field at bits 4–6 of entry[29]; with entry[29] = 0x57 (87), (87 >> 4) & 7 = 5,
            // while bits 0, 1 and 2 serve as flags for 10024, 10025 and 10047.
            case 10062:
                return (entry[29] >> 4) & 0x07;
            case 10069:
                return (entry[19] >> 3) & 0x01;
            case 10070:
                return (entry[19] >> 4) & 0x01;
            case 10071:
                return (entry[16] >> 7) & 0x01;
            case 10089:
                return (entry[11] >> 4) & 0x01;
            case 10090:
                return (entry[11] >> 5) & 0x01;
            case 10091:
                return (entry[19] >> 6) & 0x01;
            case 10109:
                return (entry[34] >> 2) & 0x01;
            case 10110:
                return (entry[34] >> 3) & 0x01;
            case 10111:
                return (entry[34] >> 1) & 0x01;
            case 10115:
                return (prop[8] >> 1) & 0x01;
            case 10116:
                return (entry[9] >> 6) & 0x01;
            // entry[11] is read bit by bit across several ranges: bit 0 (46), bits 1–3
            // (10000–10002), bits 4–5 (10089–10090) and this 2-bit field at bits 6–7.
            case 10117:
                return (entry[11] >> 6) & 0x03;
            case 10118:
                return (entry[20] >> 2) & 0x01;
            case 10119:
                return (entry[35] >> 0) & 0x01;
            case 10120:
                return (entry[35] >> 1) & 0x01;
            // entry[36] is the highest element read, still inside the 38-element minimum that the
            // guard enforces.
            case 10121:
                return (entry[36] >> 2) & 0x01;
            case 10126:
                return (entry[13] >> 1) & 0x01;
            case 10127:
                return (entry[13] >> 2) & 0x01;
            case 10128:
                return (entry[13] >> 3) & 0x01;
            // An unmatched index leaves the switch and returns res.
            default:
                break;
        }
        // Reached only from the default branch, since every case returns directly.
        return res;
    }

}
