/*
 * Maps a numeric option identifier to a small unsigned field packed into one of two
 * caller-supplied int arrays, treating each element as a byte of flags and multi-bit codes. The
 * single static method first checks that both arrays are long enough. A switch then picks the
 * array, element index, shift and mask for the requested option and returns the masked value.
 * Handled identifiers up to 150 and from 10000 read optionConfigs, 200 to 222 read hutConfigs, and
 * 223 to 239 mix both. The class keeps no state; it reads only the static ConfigUtil.mVehicleCode,
 * which forces a result of 1 for two identifiers.
 */
package android.util.impl;

import android.util.ConfigUtil;

/**
 * Has no instance members; each call works only on the arrays it is given plus one static field of
 * ConfigUtil.
 */
public class ConfigA12Impl {
    /**
     * Lower bound on optionConfigs length, checked before any read. The highest optionConfigs
     * index any case touches is 34, so an array that passes the check cannot throw
     * ArrayIndexOutOfBoundsException here. A new case reading index 38 or above would need this
     * value raised.
     */
    private static final int CAR_CONFIG_MAX_LEN = 38;
    /**
     * Lower bound on hutConfigs length. The highest index read is 8 (option 232), exactly the last
     * slot of a length-9 array, so a case reading hutConfigs[9] would need this raised too.
     */
    private static final int HUT_CONFIG_MAX_LEN = 9;

    // Extracts the bit field of the given option from the head unit or car configuration bytes.
    public static int getConfig(int[] hutConfigs, int[] optionConfigs, int option) {
        // Every branch, including default, assigns this, so Java's definite-assignment rule is met
        // without an initializer.
        int value;
        // Both arrays must pass even when the option reads only one of them, so a short hutConfigs
        // makes every optionConfigs lookup return 0 as well. A null array throws
        // NullPointerException here instead of returning 0. Because this early 0 matches a cleared
        // bit, callers cannot tell bad input from a real zero field.
        if (hutConfigs.length < HUT_CONFIG_MAX_LEN || optionConfigs.length < CAR_CONFIG_MAX_LEN) {
            return 0;
        }
        // Each case computes (array[index] >> shift) & mask, and the mask sets the field width: 1
        // for one bit, 3 for two, 7 for three, 15 for four, 31 for five. Java rejects duplicate
        // case constants, and source order does not affect matching, so 10000 may sit between 18
        // and 26. Identifiers with no case, such as 8, 11 and 102, fall to default.
        switch (option) {
            case 0:
                // Two-bit field in bits 0 and 1, range 0 to 3; option 238 reads bits 2 and 3 of
                // the same element, so the two do not overlap.
                value = optionConfigs[0] & 3;
                break;
            case 1:
                // Returns the whole element with no mask, so unlike the other cases the result is
                // not limited to a few bits and can be any int the caller stored, including a
                // negative one.
                value = optionConfigs[1];
                break;
            case 2:
                // A shift of 0 leaves the element as is, so this reads bit 0. Options 2 to 7, 9
                // and 10 walk bits 0 to 7 of element 2 in order.
                value = (optionConfigs[2] >> 0) & 1;
                break;
            case 3:
                value = (optionConfigs[2] >> 1) & 1;
                break;
            case 4:
                value = (optionConfigs[2] >> 2) & 1;
                break;
            case 5:
                value = (optionConfigs[2] >> 3) & 1;
                break;
            case 6:
                value = (optionConfigs[2] >> 4) & 1;
                break;
            case 7:
                value = (optionConfigs[2] >> 5) & 1;
                break;
            case 9:
                value = (optionConfigs[2] >> 6) & 1;
                break;
            case 10:
                value = (optionConfigs[2] >> 7) & 1;
                break;
            case 12:
                // Element 3 is split across options 12, 13, 14, 15, 18, 26 and 150, which take
                // bits 0 to 6 in that order; the last two cases appear further down the switch.
                value = (optionConfigs[3] >> 0) & 1;
                break;
            case 13:
                value = (optionConfigs[3] >> 1) & 1;
                break;
            case 14:
                value = (optionConfigs[3] >> 2) & 1;
                break;
            case 15:
                value = (optionConfigs[3] >> 3) & 1;
                break;
            case 18:
                value = (optionConfigs[3] >> 4) & 1;
                break;
            case 10000:
                // Identifiers from 10000 reuse bits of elements that lower identifiers also read:
                // here bit 3 of element 11, beside option 46 on bit 0 and option 234 on bits 1 and
                // 2.
                value = (optionConfigs[11] >> 3) & 1;
                break;
            case 10039:
                // Element 9 is shared by options 35, 36, 37, 228, 231, 236 and this one, on bits 0
                // to 6 in that order.
                value = (optionConfigs[9] >> 6) & 1;
                break;
            case 10099:
                value = (optionConfigs[22] >> 0) & 1;
                break;
            case 10100:
                value = (optionConfigs[22] >> 1) & 1;
                break;
            case 26:
                value = (optionConfigs[3] >> 5) & 1;
                break;
            case 27:
                // Element 7 is split three ways: option 27 takes bits 0 to 3, option 28 bits 4 to
                // 6 and option 29 bit 7. With the element equal to 181 (binary 1011 0101), option
                // 27 gives 181 & 15 = 5, option 28 gives (181 >> 4) & 7 = 11 & 7 = 3, and option
                // 29 gives (181 >> 7) & 1 = 1.
                value = (optionConfigs[7] >> 0) & 15;
                break;
            case 28:
                value = (optionConfigs[7] >> 4) & 7;
                break;
            case 29:
                value = (optionConfigs[7] >> 7) & 1;
                break;
            case 30:
                // Option 30 reads bit 0 of element 8 and option 233 reads bit 1; options 31 to 34
                // continue at bits 4 to 7.
                value = (optionConfigs[8] >> 0) & 1;
                break;
            case 31:
                value = (optionConfigs[8] >> 4) & 1;
                break;
            case 32:
                value = (optionConfigs[8] >> 5) & 1;
                break;
            case 33:
                value = (optionConfigs[8] >> 6) & 1;
                break;
            case 34:
                value = (optionConfigs[8] >> 7) & 1;
                break;
            case 35:
                value = (optionConfigs[9] >> 0) & 1;
                break;
            case 36:
                value = (optionConfigs[9] >> 1) & 1;
                break;
            case 37:
                value = (optionConfigs[9] >> 2) & 1;
                break;
            case 38:
                // Options 38 to 45 map one to one onto bits of element 10, so option n reads bit n
                // - 38.
                value = (optionConfigs[10] >> 0) & 1;
                break;
            case 39:
                value = (optionConfigs[10] >> 1) & 1;
                break;
            case 40:
                value = (optionConfigs[10] >> 2) & 1;
                break;
            case 41:
                value = (optionConfigs[10] >> 3) & 1;
                break;
            case 42:
                value = (optionConfigs[10] >> 4) & 1;
                break;
            case 43:
                value = (optionConfigs[10] >> 5) & 1;
                break;
            case 44:
                value = (optionConfigs[10] >> 6) & 1;
                break;
            case 45:
                value = (optionConfigs[10] >> 7) & 1;
                break;
            case 46:
                value = (optionConfigs[11] >> 0) & 1;
                break;
            case 47:
                // Element 12 holds two three-bit fields and a flag. With the element equal to 93
                // (binary 0101 1101), option 47 gives 93 & 7 = 5, option 48 gives (93 >> 3) & 7 =
                // 11 & 7 = 3, and option 49 gives (93 >> 6) & 1 = 1.
                value = (optionConfigs[12] >> 0) & 7;
                break;
            case 48:
                value = (optionConfigs[12] >> 3) & 7;
                break;
            case 49:
                value = (optionConfigs[12] >> 6) & 1;
                break;
            case 50:
                // Options 50 and 51 take bits 4 to 5 and 6 to 7 of element 13, each in the range 0
                // to 3.
                value = (optionConfigs[13] >> 4) & 3;
                break;
            case 51:
                value = (optionConfigs[13] >> 6) & 3;
                break;
            case 52:
                value = (optionConfigs[14] >> 0) & 3;
                break;
            case 53:
                value = (optionConfigs[14] >> 2) & 3;
                break;
            case 54:
                value = (optionConfigs[14] >> 4) & 1;
                break;
            case 55:
                value = (optionConfigs[14] >> 5) & 1;
                break;
            case 56:
                value = (optionConfigs[14] >> 6) & 1;
                break;
            case 57:
                value = (optionConfigs[14] >> 7) & 1;
                break;
            case 58:
                // Options 58 to 65 read element 15 one bit each, so option n reads bit n - 58.
                value = (optionConfigs[15] >> 0) & 1;
                break;
            case 59:
                value = (optionConfigs[15] >> 1) & 1;
                break;
            case 60:
                value = (optionConfigs[15] >> 2) & 1;
                break;
            case 61:
                value = (optionConfigs[15] >> 3) & 1;
                break;
            case 62:
                value = (optionConfigs[15] >> 4) & 1;
                break;
            case 63:
                value = (optionConfigs[15] >> 5) & 1;
                break;
            case 64:
                value = (optionConfigs[15] >> 6) & 1;
                break;
            case 65:
                value = (optionConfigs[15] >> 7) & 1;
                break;
            case 66:
                // Elements 16 and 17 share a layout: a two-bit field in bits 0 and 1 (options 66
                // and 73), then single flags in bits 2 to 7 (options 67 to 72 and 74 to 79).
                value = (optionConfigs[16] >> 0) & 3;
                break;
            case 67:
                value = (optionConfigs[16] >> 2) & 1;
                break;
            case 68:
                value = (optionConfigs[16] >> 3) & 1;
                break;
            case 69:
                value = (optionConfigs[16] >> 4) & 1;
                break;
            case 70:
                value = (optionConfigs[16] >> 5) & 1;
                break;
            case 71:
                value = (optionConfigs[16] >> 6) & 1;
                break;
            case 72:
                value = (optionConfigs[16] >> 7) & 1;
                break;
            case 73:
                value = (optionConfigs[17] >> 0) & 3;
                break;
            case 74:
                value = (optionConfigs[17] >> 2) & 1;
                break;
            case 75:
                value = (optionConfigs[17] >> 3) & 1;
                break;
            case 76:
                value = (optionConfigs[17] >> 4) & 1;
                break;
            case 77:
                value = (optionConfigs[17] >> 5) & 1;
                break;
            case 78:
                value = (optionConfigs[17] >> 6) & 1;
                break;
            case 79:
                value = (optionConfigs[17] >> 7) & 1;
                break;
            case 80:
                // Options 80 to 87 read element 18 one bit each, so option n reads bit n - 80;
                // options 88 to 95 do the same for element 21 with bit n - 88.
                value = (optionConfigs[18] >> 0) & 1;
                break;
            case 81:
                value = (optionConfigs[18] >> 1) & 1;
                break;
            case 82:
                value = (optionConfigs[18] >> 2) & 1;
                break;
            case 83:
                value = (optionConfigs[18] >> 3) & 1;
                break;
            case 84:
                value = (optionConfigs[18] >> 4) & 1;
                break;
            case 85:
                value = (optionConfigs[18] >> 5) & 1;
                break;
            case 86:
                value = (optionConfigs[18] >> 6) & 1;
                break;
            case 87:
                value = (optionConfigs[18] >> 7) & 1;
                break;
            case 88:
                value = (optionConfigs[21] >> 0) & 1;
                break;
            case 89:
                value = (optionConfigs[21] >> 1) & 1;
                break;
            case 90:
                value = (optionConfigs[21] >> 2) & 1;
                break;
            case 91:
                value = (optionConfigs[21] >> 3) & 1;
                break;
            case 92:
                value = (optionConfigs[21] >> 4) & 1;
                break;
            case 93:
                value = (optionConfigs[21] >> 5) & 1;
                break;
            case 94:
                value = (optionConfigs[21] >> 6) & 1;
                break;
            case 95:
                value = (optionConfigs[21] >> 7) & 1;
                break;
            case 96:
                // Options 96 to 101 map to bits 0 to 5 of element 23 and option 103 to bit 7.
                value = (optionConfigs[23] >> 0) & 1;
                break;
            case 97:
                value = (optionConfigs[23] >> 1) & 1;
                break;
            case 98:
                value = (optionConfigs[23] >> 2) & 1;
                break;
            case 99:
                value = (optionConfigs[23] >> 3) & 1;
                break;
            case 100:
                value = (optionConfigs[23] >> 4) & 1;
                break;
            case 101:
                value = (optionConfigs[23] >> 5) & 1;
                break;
            case 103:
                value = (optionConfigs[23] >> 7) & 1;
                break;
            case 104:
                value = (optionConfigs[24] >> 0) & 1;
                break;
            case 105:
                value = (optionConfigs[24] >> 1) & 1;
                break;
            case 106:
                value = (optionConfigs[24] >> 2) & 1;
                break;
            case 107:
                value = (optionConfigs[24] >> 3) & 1;
                break;
            case 108:
                value = (optionConfigs[24] >> 4) & 1;
                break;
            case 109:
                value = (optionConfigs[24] >> 5) & 1;
                break;
            case 110:
                // For an element between 0 and 255 the mask changes nothing here, but for a larger
                // or negative element it keeps the result in 0 to 3, since >> is an arithmetic
                // shift that copies the sign bit.
                value = (optionConfigs[24] >> 6) & 3;
                break;
            case 111:
                // Options 111 to 118 read element 25 bit by bit (bit n - 111), and options 119 to
                // 126 read element 26 the same way (bit n - 119).
                value = (optionConfigs[25] >> 0) & 1;
                break;
            case 112:
                value = (optionConfigs[25] >> 1) & 1;
                break;
            case 113:
                value = (optionConfigs[25] >> 2) & 1;
                break;
            case 114:
                value = (optionConfigs[25] >> 3) & 1;
                break;
            case 115:
                value = (optionConfigs[25] >> 4) & 1;
                break;
            case 116:
                value = (optionConfigs[25] >> 5) & 1;
                break;
            case 117:
                value = (optionConfigs[25] >> 6) & 1;
                break;
            case 118:
                value = (optionConfigs[25] >> 7) & 1;
                break;
            case 119:
                value = (optionConfigs[26] >> 0) & 1;
                break;
            case 120:
                value = (optionConfigs[26] >> 1) & 1;
                break;
            case 121:
                value = (optionConfigs[26] >> 2) & 1;
                break;
            case 122:
                value = (optionConfigs[26] >> 3) & 1;
                break;
            case 123:
                value = (optionConfigs[26] >> 4) & 1;
                break;
            case 124:
                value = (optionConfigs[26] >> 5) & 1;
                break;
            case 125:
                value = (optionConfigs[26] >> 6) & 1;
                break;
            case 126:
                value = (optionConfigs[26] >> 7) & 1;
                break;
            case 127:
                value = (optionConfigs[30] >> 0) & 1;
                break;
            case 128:
                value = (optionConfigs[30] >> 1) & 1;
                break;
            case 129:
                value = (optionConfigs[30] >> 2) & 1;
                break;
            case 130:
                // Element 30 packs three flags (options 127 to 129), two two-bit fields and a last
                // flag. With the element equal to 108 (binary 0110 1100), option 130 gives (108 >>
                // 3) & 3 = 13 & 3 = 1, and option 131 gives (108 >> 5) & 3 = 3.
                value = (optionConfigs[30] >> 3) & 3;
                break;
            case 131:
                value = (optionConfigs[30] >> 5) & 3;
                break;
            case 132:
                value = (optionConfigs[30] >> 7) & 1;
                break;
            case 133:
                value = (optionConfigs[31] >> 0) & 1;
                break;
            case 134:
                // Element 31 mixes widths: flags at bits 0, 3, 4 and 5 (options 133, 135, 136,
                // 137), and two-bit fields at bits 1 to 2 (134) and 6 to 7 (138).
                value = (optionConfigs[31] >> 1) & 3;
                break;
            case 135:
                value = (optionConfigs[31] >> 3) & 1;
                break;
            case 136:
                value = (optionConfigs[31] >> 4) & 1;
                break;
            case 137:
                value = (optionConfigs[31] >> 5) & 1;
                break;
            case 138:
                value = (optionConfigs[31] >> 6) & 3;
                break;
            case 139:
                // Elements 32 and 33 share a layout of three two-bit fields in bits 0 to 5
                // followed by flags at bits 6 and 7, covered by options 139 to 143 and 144 to 148.
                value = (optionConfigs[32] >> 0) & 3;
                break;
            case 140:
                value = (optionConfigs[32] >> 2) & 3;
                break;
            case 141:
                value = (optionConfigs[32] >> 4) & 3;
                break;
            case 142:
                value = (optionConfigs[32] >> 6) & 1;
                break;
            case 143:
                value = (optionConfigs[32] >> 7) & 1;
                break;
            case 144:
                value = (optionConfigs[33] >> 0) & 3;
                break;
            case 145:
                value = (optionConfigs[33] >> 2) & 3;
                break;
            case 146:
                value = (optionConfigs[33] >> 4) & 3;
                break;
            case 147:
                value = (optionConfigs[33] >> 6) & 1;
                break;
            case 148:
                value = (optionConfigs[33] >> 7) & 1;
                break;
            case 149:
                // Index 34 is the highest optionConfigs element any case reads, well inside the 38
                // the length check demands.
                value = (optionConfigs[34] >> 0) & 1;
                break;
            case 150:
                value = (optionConfigs[3] >> 6) & 1;
                break;
            case 200:
                // Identifiers 200 to 222 read hutConfigs; this one takes the low four bits of
                // element 0, a range of 0 to 15.
                value = (hutConfigs[0] >> 0) & 15;
                break;
            case 201:
                value = (hutConfigs[1] >> 0) & 1;
                break;
            case 202:
                // When the static ConfigUtil.mVehicleCode equals 32 this returns 1 without reading
                // the bit; otherwise it returns bit 1 of hutConfigs[1]. The field is read on each
                // call, so a change to it affects the next lookup. The override still applies only
                // after the length check, since short arrays return 0 first.
                value = (ConfigUtil.mVehicleCode == 32) ? 1 : ((hutConfigs[1] >> 1) & 1);
                break;
            case 203:
                value = (hutConfigs[1] >> 2) & 1;
                break;
            case 204:
                value = (hutConfigs[2] >> 0) & 3;
                break;
            case 205:
                value = (hutConfigs[2] >> 2) & 1;
                break;
            case 206:
                value = (hutConfigs[2] >> 3) & 1;
                break;
            case 207:
                value = (hutConfigs[2] >> 4) & 1;
                break;
            case 208:
                value = (hutConfigs[2] >> 5) & 1;
                break;
            case 209:
                value = (hutConfigs[2] >> 6) & 3;
                break;
            case 210:
                value = (hutConfigs[4] >> 0) & 1;
                break;
            case 211:
                value = (hutConfigs[4] >> 1) & 7;
                break;
            case 212:
                // Element 4 holds a flag, a three-bit field and a four-bit field. With the element
                // equal to 167 (binary 1010 0111), option 210 gives 1, option 211 gives (167 >> 1)
                // & 7 = 83 & 7 = 3, and option 212 gives (167 >> 4) & 15 = 10.
                value = (hutConfigs[4] >> 4) & 15;
                break;
            case 213:
                value = (hutConfigs[5] >> 0) & 7;
                break;
            case 214:
                value = (hutConfigs[5] >> 3) & 7;
                break;
            case 215:
                value = (hutConfigs[5] >> 6) & 1;
                break;
            case 216:
                // Options 216, 217 and 218 read two-bit fields of element 6 starting at bit 2.
                value = (hutConfigs[6] >> 2) & 3;
                break;
            case 217:
                value = (hutConfigs[6] >> 4) & 3;
                break;
            case 218:
                value = (hutConfigs[6] >> 6) & 3;
                break;
            case 219:
                // Same override as option 202: vehicle code 32 yields 1, otherwise the low four
                // bits of hutConfigs[7]. The forced 1 lies within the 0 to 15 range of the normal
                // field.
                value = (ConfigUtil.mVehicleCode == 32) ? 1 : ((hutConfigs[7] >> 0) & 15);
                break;
            case 220:
                value = (hutConfigs[7] >> 4) & 3;
                break;
            case 221:
                value = (hutConfigs[7] >> 6) & 3;
                break;
            case 222:
                // Identifiers do not follow element order, so each case's array and index must be
                // read off the case itself, not inferred from its neighbours.
                value = (hutConfigs[3] >> 0) & 1;
                break;
            case 223:
                // Element 27 splits into a three-bit field (option 223, bits 0 to 2, range 0 to 7)
                // and a five-bit field (option 224, bits 3 to 7, range 0 to 31).
                value = (optionConfigs[27] >> 0) & 7;
                break;
            case 224:
                value = (optionConfigs[27] >> 3) & 31;
                break;
            case 225:
                value = (optionConfigs[19] >> 0) & 1;
                break;
            case 226:
                value = (hutConfigs[1] >> 3) & 1;
                break;
            case 227:
                // Element 28 is shared by option 227 (bits 0 to 3), option 230 (bit 4) and option
                // 237 (bit 6).
                value = (optionConfigs[28] >> 0) & 15;
                break;
            case 228:
                value = (optionConfigs[9] >> 3) & 1;
                break;
            case 229:
                value = (optionConfigs[19] >> 1) & 1;
                break;
            case 230:
                value = (optionConfigs[28] >> 4) & 1;
                break;
            case 231:
                value = (optionConfigs[9] >> 4) & 1;
                break;
            case 232:
                // Index 8 is the last slot a hutConfigs array of the minimum length 9 has.
                value = (hutConfigs[8] >> 0) & 1;
                break;
            case 233:
                value = (optionConfigs[8] >> 1) & 1;
                break;
            case 234:
                value = (optionConfigs[11] >> 1) & 3;
                break;
            case 235:
                value = (optionConfigs[19] >> 2) & 1;
                break;
            case 236:
                value = (optionConfigs[9] >> 5) & 1;
                break;
            case 237:
                value = (optionConfigs[28] >> 6) & 1;
                break;
            case 238:
                value = (optionConfigs[0] >> 2) & 3;
                break;
            case 239:
                value = (optionConfigs[19] >> 3) & 1;
                break;
            // Any identifier without a case, including negative ones, returns 0, the same as a
            // cleared bit.
            default:
                value = 0;
                break;
        }

        // Only option 1 can return a negative value, because it is the one case without a mask;
        // every other case, and both overrides, return values from 0 to 31.
        return value;
    }
}
