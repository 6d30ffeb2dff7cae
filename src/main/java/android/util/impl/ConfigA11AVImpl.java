/*
 * Decodes packed configuration values for a caller-supplied key: one static lookup takes two int
 * arrays, one per configuration source, and returns the bit field that the key maps to. Each case
 * shifts one array element right and masks it, so the result is a small unsigned number whose
 * width is set by the mask, such as 0 or 1 for a single flag or 0 to 15 for a four-bit field. No
 * state is kept between calls and neither array is written, so calls can be made in any order.
 */
package android.util.impl;

/**
 * Holds only constants and a static method; there is no instance state to set up before calling
 * getConfig.
 */
public class ConfigA11AVImpl {

    /**
     * Minimum length that getConfig requires of hutConfigs; despite the name it acts as a lower
     * bound, not a cap, so longer arrays are accepted and elements past index 7 are not read.
     */
    private static final int HUT_CONFIG_MAX_LEN = 9;
    /**
     * Minimum length required of carConfig, checked the same way; the switch reads indices no
     * higher than 34, all below this bound, so passing the check rules out
     * ArrayIndexOutOfBoundsException in every case.
     */
    private static final int CAR_CONFIG_MAX_LEN = 38;

    // Each key selects a bit field from the head unit or car configuration bytes; unknown keys yield 0.
    public static int getConfig(int[] hutConfigs, int[] carConfig, int key) {
        // If either array is short, every key returns 0, which a caller cannot tell apart from an
        // unmapped key or a field that is really zero. A null array is not guarded here, so
        // reading its length throws NullPointerException.
        if (hutConfigs.length < HUT_CONFIG_MAX_LEN || carConfig.length < CAR_CONFIG_MAX_LEN) {
            return 0;
        }

        // Keys 200 to 222 and 226 read hutConfigs; every other mapped key reads carConfig. Numbers
        // absent from the switch, such as 8, 11 or 140, fall through to default.
        switch (key) {
            case 0:
                // Two-bit field from bits 0 and 1 of the first car element, range 0 to 3; for
                // carConfig[0] = 6 (binary 110) it returns 2.
                return carConfig[0] & 0x3;
            case 1:
                // Unlike every other case this returns the element unmasked, so the result is
                // whatever int the caller stored, including values above 255 or negative ones.
                return carConfig[1];
            case 2:
                // Keys 2 to 10 walk bits 0 to 7 of carConfig[2] in order, with 8 skipped in the
                // numbering; each returns 0 or 1.
                return (carConfig[2] >> 0) & 0x1;
            case 3:
                return (carConfig[2] >> 1) & 0x1;
            case 4:
                return (carConfig[2] >> 2) & 0x1;
            case 5:
                return (carConfig[2] >> 3) & 0x1;
            case 6:
                return (carConfig[2] >> 4) & 0x1;
            case 7:
                return (carConfig[2] >> 5) & 0x1;
            case 9:
                return (carConfig[2] >> 6) & 0x1;
            case 10:
                return (carConfig[2] >> 7) & 0x1;
            case 12:
                // Keys 12 to 15, 18 and 26 cover bits 0 to 5 of carConfig[3]; bit 6 of the same
                // element is read under key 150 further down.
                return (carConfig[3] >> 0) & 0x1;
            case 13:
                return (carConfig[3] >> 1) & 0x1;
            case 14:
                return (carConfig[3] >> 2) & 0x1;
            case 15:
                return (carConfig[3] >> 3) & 0x1;
            case 18:
                return (carConfig[3] >> 4) & 0x1;
            case 26:
                return (carConfig[3] >> 5) & 0x1;
            case 27:
                // carConfig[7] packs three fields read by keys 27 to 29; for 0xB5 (binary 1011
                // 0101) key 27 gives 5 from the low nibble, key 28 gives 3 from bits 4 to 6, and
                // key 29 gives 1 from bit 7.
                return (carConfig[7] >> 0) & 0xF;
            case 28:
                return (carConfig[7] >> 4) & 0x7;
            case 29:
                return (carConfig[7] >> 7) & 0x1;
            case 30:
                return (carConfig[8] >> 0) & 0x1;
            case 31:
                return (carConfig[8] >> 4) & 0x1;
            case 32:
                return (carConfig[8] >> 5) & 0x1;
            case 33:
                return (carConfig[8] >> 6) & 0x1;
            case 34:
                return (carConfig[8] >> 7) & 0x1;
            case 35:
                return (carConfig[9] >> 0) & 0x1;
            case 36:
                return (carConfig[9] >> 1) & 0x1;
            case 37:
                return (carConfig[9] >> 2) & 0x1;
            case 38:
                return (carConfig[10] >> 0) & 0x1;
            case 39:
                return (carConfig[10] >> 1) & 0x1;
            case 40:
                return (carConfig[10] >> 2) & 0x1;
            case 41:
                return (carConfig[10] >> 3) & 0x1;
            case 42:
                return (carConfig[10] >> 4) & 0x1;
            case 43:
                return (carConfig[10] >> 5) & 0x1;
            case 44:
                return (carConfig[10] >> 6) & 0x1;
            case 45:
                return (carConfig[10] >> 7) & 0x1;
            case 46:
                return (carConfig[11] >> 0) & 0x1;
            case 47:
                // Dropping the parentheses changes nothing: in Java the shift binds tighter than
                // &, so carConfig[12] >> 0 & 0x7 is (carConfig[12] >> 0) & 0x7, giving 0 to 7.
                return carConfig[12] >> 0 & 0x7;
            case 48:
                return carConfig[12] >> 3 & 0x7;
            case 49:
                return carConfig[12] >> 6 & 0x1;
            case 50:
                // Bits 4 to 7 of carConfig[13] form two 2-bit fields here; bits 1 to 3 of the same
                // element are decoded by keys 10003 and 10004.
                return carConfig[13] >> 4 & 0x3;
            case 51:
                return carConfig[13] >> 6 & 0x3;
            case 52:
                return carConfig[14] >> 0 & 0x3;
            case 53:
                return carConfig[14] >> 2 & 0x3;
            case 54:
                return carConfig[14] >> 4 & 0x1;
            case 55:
                return carConfig[14] >> 5 & 0x1;
            case 56:
                return carConfig[14] >> 6 & 0x1;
            case 57:
                return carConfig[14] >> 7 & 0x1;
            case 58:
                return carConfig[15] >> 0 & 0x1;
            case 59:
                return carConfig[15] >> 1 & 0x1;
            case 60:
                return carConfig[15] >> 2 & 0x1;
            case 61:
                return carConfig[15] >> 3 & 0x1;
            case 62:
                return carConfig[15] >> 4 & 0x1;
            case 63:
                return carConfig[15] >> 5 & 0x1;
            case 64:
                return carConfig[15] >> 6 & 0x1;
            case 65:
                return carConfig[15] >> 7 & 0x1;
            case 66:
                return carConfig[16] >> 0 & 0x3;
            case 67:
                return carConfig[16] >> 2 & 0x1;
            case 68:
                return carConfig[16] >> 3 & 0x1;
            case 69:
                return carConfig[16] >> 4 & 0x1;
            case 70:
                return carConfig[16] >> 5 & 0x1;
            case 71:
                return carConfig[16] >> 6 & 0x1;
            case 72:
                return carConfig[16] >> 7 & 0x1;
            case 73:
                return carConfig[17] >> 0 & 0x3;
            case 74:
                return carConfig[17] >> 2 & 0x1;
            case 75:
                return carConfig[17] >> 3 & 0x1;
            case 76:
                return carConfig[17] >> 4 & 0x1;
            case 77:
                return carConfig[17] >> 5 & 0x1;
            case 78:
                return carConfig[17] >> 6 & 0x1;
            case 79:
                return carConfig[17] >> 7 & 0x1;
            case 80:
                return carConfig[18] >> 0 & 0x1;
            case 81:
                return carConfig[18] >> 1 & 0x1;
            case 82:
                return carConfig[18] >> 2 & 0x1;
            case 83:
                return carConfig[18] >> 3 & 0x1;
            case 84:
                return carConfig[18] >> 4 & 0x1;
            case 85:
                return carConfig[18] >> 5 & 0x1;
            case 86:
                return carConfig[18] >> 6 & 0x1;
            case 87:
                return carConfig[18] >> 7 & 0x1;
            case 88:
                return carConfig[21] >> 0 & 0x1;
            case 89:
                return carConfig[21] >> 1 & 0x1;
            case 90:
                return carConfig[21] >> 2 & 0x1;
            case 91:
                return carConfig[21] >> 3 & 0x1;
            case 92:
                return carConfig[21] >> 4 & 0x1;
            case 93:
                return carConfig[21] >> 5 & 0x1;
            case 94:
                return carConfig[21] >> 6 & 0x1;
            case 95:
                return carConfig[21] >> 7 & 0x1;
            case 96:
                return carConfig[23] >> 0 & 0x1;
            case 97:
                return carConfig[23] >> 1 & 0x1;
            case 98:
                return carConfig[23] >> 2 & 0x1;
            case 99:
                return carConfig[23] >> 3 & 0x1;
            case 100:
                return carConfig[23] >> 4 & 0x1;
            case 101:
                return carConfig[23] >> 5 & 0x1;
            case 103:
                return carConfig[23] >> 7 & 0x1;
            case 104:
                return (carConfig[24] >> 0) & 0x1;
            case 105:
                return (carConfig[24] >> 1) & 0x1;
            case 106:
                return (carConfig[24] >> 2) & 0x1;
            case 107:
                return (carConfig[24] >> 3) & 0x1;
            case 108:
                return (carConfig[24] >> 4) & 0x1;
            case 109:
                return (carConfig[24] >> 5) & 0x1;
            case 110:
                // Two-bit field from the top of carConfig[24]; for 0xC0 (binary 1100 0000) it
                // returns 3 while keys 104 to 109 on the same element each return 0.
                return (carConfig[24] >> 6) & 0x3;
            case 111:
                return (carConfig[25] >> 0) & 0x1;
            case 112:
                return (carConfig[25] >> 1) & 0x1;
            case 113:
                return (carConfig[25] >> 2) & 0x1;
            case 114:
                return (carConfig[25] >> 3) & 0x1;
            case 115:
                return (carConfig[25] >> 4) & 0x1;
            case 116:
                return (carConfig[25] >> 5) & 0x1;
            case 117:
                return (carConfig[25] >> 6) & 0x1;
            case 118:
                return (carConfig[25] >> 7) & 0x1;
            case 119:
                return (carConfig[26] >> 0) & 0x1;
            case 120:
                return (carConfig[26] >> 1) & 0x1;
            case 121:
                return (carConfig[26] >> 2) & 0x1;
            case 122:
                return (carConfig[26] >> 3) & 0x1;
            case 123:
                return (carConfig[26] >> 4) & 0x1;
            case 124:
                return (carConfig[26] >> 5) & 0x1;
            case 125:
                return (carConfig[26] >> 6) & 0x1;
            case 126:
                return (carConfig[26] >> 7) & 0x1;
            case 127:
                return (carConfig[30] >> 0) & 0x1;
            case 128:
                return (carConfig[30] >> 1) & 0x1;
            case 129:
                return (carConfig[30] >> 2) & 0x1;
            case 130:
                // Bits 3 and 4 form one field and bits 5 and 6 another; for carConfig[30] = 0x58
                // (binary 0101 1000) key 130 gives 3, key 131 gives 2 and key 132 gives 0.
                return (carConfig[30] >> 3) & 0x3;
            case 131:
                return (carConfig[30] >> 5) & 0x3;
            case 132:
                return (carConfig[30] >> 7) & 0x1;
            case 133:
                return (carConfig[31] >> 0) & 0x1;
            case 134:
                return (carConfig[31] >> 1) & 0x3;
            case 135:
                return (carConfig[31] >> 3) & 0x1;
            case 136:
                return (carConfig[31] >> 4) & 0x1;
            case 137:
                return (carConfig[31] >> 5) & 0x1;
            case 138:
                return (carConfig[31] >> 6) & 0x3;
            case 139:
                return (carConfig[32] >> 0) & 0x3;
            case 141:
                return (carConfig[32] >> 4) & 0x3;
            case 142:
                return (carConfig[32] >> 6) & 0x1;
            case 143:
                return (carConfig[32] >> 7) & 0x1;
            case 144:
                return (carConfig[33] >> 0) & 0x3;
            case 145:
                return (carConfig[33] >> 2) & 0x3;
            case 146:
                return (carConfig[33] >> 4) & 0x3;
            case 147:
                return (carConfig[33] >> 6) & 0x1;
            case 148:
                return (carConfig[33] >> 7) & 0x1;
            case 149:
                return (carConfig[34] >> 0) & 0x1;
            case 150:
                return (carConfig[3] >> 6) & 0x1;
            case 200:
                // Head unit fields are decoded the same way; because each result is masked, even a
                // negative element yields a value within the mask's range, here 0 to 15.
                return (hutConfigs[0] >> 0) & 0xF;
            case 201:
                return (hutConfigs[1] >> 0) & 0x1;
            case 202:
                return (hutConfigs[1] >> 1) & 0x1;
            case 203:
                return (hutConfigs[1] >> 2) & 0x1;
            case 204:
                return (hutConfigs[2] >> 0) & 0x3;
            case 205:
                return (hutConfigs[2] >> 2) & 0x1;
            case 206:
                return (hutConfigs[2] >> 3) & 0x1;
            case 207:
                return (hutConfigs[2] >> 4) & 0x1;
            case 208:
                return (hutConfigs[2] >> 5) & 0x1;
            case 209:
                return (hutConfigs[2] >> 6) & 0x3;
            case 210:
                return (hutConfigs[4] >> 0) & 0x1;
            case 211:
                // hutConfigs[4] packs a 1-bit, a 3-bit and a 4-bit field under keys 210 to 212;
                // for 0x9B (binary 1001 1011) they give 1, 5 and 9.
                return (hutConfigs[4] >> 1) & 0x7;
            case 212:
                return (hutConfigs[4] >> 4) & 0xF;
            case 213:
                return (hutConfigs[5] >> 0) & 0x7;
            case 214:
                return (hutConfigs[5] >> 3) & 0x7;
            case 215:
                return (hutConfigs[5] >> 6) & 0x1;
            case 216:
                // Keys 216 to 218 take three 2-bit fields covering bits 2 to 7 of hutConfigs[6];
                // no key reads its bits 0 and 1.
                return (hutConfigs[6] >> 2) & 0x3;
            case 217:
                return (hutConfigs[6] >> 4) & 0x3;
            case 218:
                return (hutConfigs[6] >> 6) & 0x3;
            case 219:
                return (hutConfigs[7] >> 0) & 0xF;
            case 220:
                return (hutConfigs[7] >> 4) & 0x3;
            case 221:
                return (hutConfigs[7] >> 6) & 0x3;
            case 222:
                // Key 222 reads hutConfigs[3], between the elements decoded above, so key numbers
                // do not follow element order.
                return (hutConfigs[3] >> 0) & 0x1;
            case 223:
                // Keys 223 and 224 split carConfig[27] into a 3-bit field (0 to 7) and a 5-bit
                // field (0 to 31); for 0xFA (binary 1111 1010) they give 2 and 31.
                return (carConfig[27] >> 0) & 0x7;
            case 224:
                return (carConfig[27] >> 3) & 0x1F;
            case 225:
                return (carConfig[19] >> 0) & 0x1;
            case 226:
                return (hutConfigs[1] >> 3) & 0x1;
            case 227:
                return (carConfig[28] >> 0) & 0xF;
            case 229:
                return (carConfig[19] >> 1) & 0x1;
            case 230:
                return (carConfig[28] >> 4) & 0x1;

            // Keys from 10000 up form a separate numbered range; most of them decode bit positions
            // of car elements that the lower keys leave out, such as bits 1 and 2 of carConfig[11]
            // beside key 46's bit 0.
            case 10000:
                return (carConfig[11] >> 1) & 0x1;
            case 10001:
                return (carConfig[11] >> 2) & 0x1;
            case 10003:
                return (carConfig[13] >> 1) & 0x3;
            case 10004:
                return (carConfig[13] >> 3) & 0x1;
            case 10005:
                return (carConfig[19] >> 2) & 0x1;
            case 10006:
                return (carConfig[19] >> 3) & 0x1;
            case 10007:
                return (carConfig[28] >> 5) & 0x1;
            case 10008:
                return (carConfig[28] >> 6) & 0x1;
            case 10009:
                // Bits 2 and 3 of carConfig[32] sit between key 139 (bits 0 and 1) and key 141
                // (bits 4 and 5), so the three keys together decode the low six bits.
                return (carConfig[32] >> 2) & 0x3;
            case 10010:
                return (carConfig[34] >> 1) & 0x3;
            case 10011:
                return (carConfig[34] >> 3) & 0x1;
            case 10012:
                return (carConfig[34] >> 4) & 0x1;
            case 10024:
                return (carConfig[28] >> 7) & 0x1;
            case 10028:
                return (carConfig[19] >> 4) & 0x1;
            case 10069:
                // carConfig[29] is read only by keys in this range; 10071 takes bit 0 and 10069
                // bit 1, so key order does not follow bit order here either.
                return (carConfig[29] >> 1) & 0x1;
            case 10071:
                return (carConfig[29] >> 0) & 0x1;
            case 10089:
                return (carConfig[29] >> 3) & 0x1;
            case 10090:
                return (carConfig[29] >> 4) & 0x1;
            case 10097:
                // Two-bit field from bits 5 and 6 of carConfig[19], whose lower bits belong to
                // keys 225, 229, 10005, 10006 and 10028.
                return (carConfig[19] >> 5) & 0x3;
            case 10112:
                // Overlaps keys 2 and 3 by returning bits 0 and 1 of carConfig[2] together, so the
                // result equals key 2's value plus twice key 3's; for carConfig[2] = 0x06 keys 2
                // and 3 give 0 and 1 and this key gives 2.
                return carConfig[2] & 0x3;



            // Any key not listed, including negative ones and gaps such as 102 or 140, returns 0,
            // the same value a short array or a cleared field produces, so 0 does not show that a
            // key is mapped.
            default:
                return 0;

        }
    }
}
