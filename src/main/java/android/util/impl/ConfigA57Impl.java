/*
 * Unpacks individual settings from two arrays of packed configuration bytes: a car array of at
 * least 38 entries and a HUT array of at least 9. The single static method maps an item number to
 * one array entry, shifts it right and masks off 1 to 5 bits, so callers get a small non-negative
 * code or flag; item 1 alone returns a whole entry unmasked. Items below 200 and from 10000 up
 * read the car array, 200 to 222 read the HUT array, and 223 to 232 mix both. No state is kept
 * between calls, and the arrays are only read.
 */
package android.util.impl;

public class ConfigA57Impl {
    /**
     * Number of car configuration entries the guard in getConfig insists on; the highest car index
     * any case reads is 37, so an array of exactly this length covers every car field.
     */
    private static final int CAR_CONFIG_MAX_LEN = 38;
    /**
     * Number of HUT configuration entries the guard insists on; the cases read HUT indices 0 to 7
     * only, so index 8 must exist but is never read.
     */
    private static final int HUT_CONFIG_MAX_LEN = 9;

    // Returns the bit field of the given item, read from the HUT or car configuration bytes; 0 for unknown items.
    public static int getConfig(int[] hutConfig, int[] carConfig, int item) {
        // Stays 0 when no case matches, so an unlisted item such as 8, 11, 80, 102, 231 or
        // anything from 151 to 199 yields the same 0 as a field whose bits are all clear.
        int result = 0;
        // Both lengths are checked before any indexing, which keeps every fixed index in the
        // switch in range; the literals equal the two length constants above, and a null array
        // throws NullPointerException at the length read.
        if (hutConfig.length < 9 || carConfig.length < 38) {
            // A too-short array gives 0 for every item, so callers cannot tell this case from an
            // unset field or an unknown item.
            return 0;
        }
        // Each case picks one entry, shifts it right to the field's lowest bit and masks with
        // 2^width - 1; Java's >> keeps the sign, but every mask is positive, so masked results are
        // never negative. Within any one entry no two cases share a bit, so a new field must take
        // bits not yet listed for that index.
        switch (item) {
            // Two-bit field in bits 0-1 of car entry 0, range 0 to 3; a shift by 0 leaves the
            // entry unchanged.
            case 0:
                result = (carConfig[0] >> 0) & 3;
                break;
            // The only case with no shift or mask: the entry comes back as stored, so it can
            // exceed 255 or be negative if the caller's array holds such values.
            case 1:
                result = carConfig[1];
                break;
            // Items 2 to 10, skipping 8, read the eight single bits of car entry 2 from bit 0
            // upward; for entry 0x29, items 2, 5 and 7 return 1 and the rest 0.
            case 2:
                result = (carConfig[2] >> 0) & 1;
                break;
            case 3:
                result = (carConfig[2] >> 1) & 1;
                break;
            case 4:
                result = (carConfig[2] >> 2) & 1;
                break;
            case 5:
                result = (carConfig[2] >> 3) & 1;
                break;
            case 6:
                result = (carConfig[2] >> 4) & 1;
                break;
            case 7:
                result = (carConfig[2] >> 5) & 1;
                break;
            case 9:
                result = (carConfig[2] >> 6) & 1;
                break;
            case 10:
                result = (carConfig[2] >> 7) & 1;
                break;
            // Items 12 to 15, 18 and 26 take bits 0 to 5 of car entry 3; bit 6 of the same entry
            // belongs to item 150 further down, and bit 7 is not read.
            case 12:
                result = (carConfig[3] >> 0) & 1;
                break;
            case 13:
                result = (carConfig[3] >> 1) & 1;
                break;
            case 14:
                result = (carConfig[3] >> 2) & 1;
                break;
            case 15:
                result = (carConfig[3] >> 3) & 1;
                break;
            case 18:
                result = (carConfig[3] >> 4) & 1;
                break;
            case 26:
                result = (carConfig[3] >> 5) & 1;
                break;
            // Car entry 7 splits into a 4-bit, a 3-bit and a 1-bit field; with entry 0xB5 (181),
            // item 27 gives 181 & 15 = 5, item 28 gives (181 >> 4) & 7 = 11 & 7 = 3, and item 29
            // gives 181 >> 7 = 1.
            case 27:
                result = (carConfig[7] >> 0) & 15;
                break;
            case 28:
                result = (carConfig[7] >> 4) & 7;
                break;
            case 29:
                result = (carConfig[7] >> 7) & 1;
                break;
            // Car entry 8 contributes bit 0 and bits 4 to 7; bits 1 to 3 are not read by any case.
            case 30:
                result = (carConfig[8] >> 0) & 1;
                break;
            case 31:
                result = (carConfig[8] >> 4) & 1;
                break;
            case 32:
                result = (carConfig[8] >> 5) & 1;
                break;
            case 33:
                result = (carConfig[8] >> 6) & 1;
                break;
            case 34:
                result = (carConfig[8] >> 7) & 1;
                break;
            // Items 35 to 37 use bits 0 to 2 of car entry 9, while bit 3 of that entry belongs to
            // item 228.
            case 35:
                result = (carConfig[9] >> 0) & 1;
                break;
            case 36:
                result = (carConfig[9] >> 1) & 1;
                break;
            case 37:
                result = (carConfig[9] >> 2) & 1;
                break;
            case 38:
                result = (carConfig[10] >> 0) & 1;
                break;
            case 39:
                result = (carConfig[10] >> 1) & 1;
                break;
            case 40:
                result = (carConfig[10] >> 2) & 1;
                break;
            case 41:
                result = (carConfig[10] >> 3) & 1;
                break;
            case 42:
                result = (carConfig[10] >> 4) & 1;
                break;
            case 43:
                result = (carConfig[10] >> 5) & 1;
                break;
            case 44:
                result = (carConfig[10] >> 6) & 1;
                break;
            case 45:
                result = (carConfig[10] >> 7) & 1;
                break;
            // Bit 0 of car entry 11; bits 1 to 3 of the same entry are items 10000 to 10002.
            case 46:
                result = (carConfig[11] >> 0) & 1;
                break;
            // Car entry 12 holds two 3-bit fields and a flag in bit 6; with entry 0x6B (107), item
            // 47 gives 107 & 7 = 3, item 48 gives (107 >> 3) & 7 = 13 & 7 = 5, and item 49 gives
            // 1.
            case 47:
                result = (carConfig[12] >> 0) & 7;
                break;
            case 48:
                result = (carConfig[12] >> 3) & 7;
                break;
            case 49:
                result = (carConfig[12] >> 6) & 1;
                break;
            // Car entry 13 is read only in its upper half, as two 2-bit fields; bits 0 to 3 are
            // not read.
            case 50:
                result = (carConfig[13] >> 4) & 3;
                break;
            case 51:
                result = (carConfig[13] >> 6) & 3;
                break;
            case 52:
                result = (carConfig[14] >> 0) & 3;
                break;
            case 53:
                result = (carConfig[14] >> 2) & 3;
                break;
            case 54:
                result = (carConfig[14] >> 4) & 1;
                break;
            case 55:
                result = (carConfig[14] >> 5) & 1;
                break;
            case 56:
                result = (carConfig[14] >> 6) & 1;
                break;
            case 57:
                result = (carConfig[14] >> 7) & 1;
                break;
            case 58:
                result = (carConfig[15] >> 0) & 1;
                break;
            case 59:
                result = (carConfig[15] >> 1) & 1;
                break;
            case 60:
                result = (carConfig[15] >> 2) & 1;
                break;
            case 61:
                result = (carConfig[15] >> 3) & 1;
                break;
            case 62:
                result = (carConfig[15] >> 4) & 1;
                break;
            case 63:
                result = (carConfig[15] >> 5) & 1;
                break;
            case 64:
                result = (carConfig[15] >> 6) & 1;
                break;
            case 65:
                result = (carConfig[15] >> 7) & 1;
                break;
            // Car entries 16 and 17 share a layout: a 2-bit field in bits 0-1 followed by six
            // single-bit flags in bits 2 to 7.
            case 66:
                result = (carConfig[16] >> 0) & 3;
                break;
            case 67:
                result = (carConfig[16] >> 2) & 1;
                break;
            case 68:
                result = (carConfig[16] >> 3) & 1;
                break;
            case 69:
                result = (carConfig[16] >> 4) & 1;
                break;
            case 70:
                result = (carConfig[16] >> 5) & 1;
                break;
            case 71:
                result = (carConfig[16] >> 6) & 1;
                break;
            case 72:
                result = (carConfig[16] >> 7) & 1;
                break;
            case 73:
                result = (carConfig[17] >> 0) & 3;
                break;
            case 74:
                result = (carConfig[17] >> 2) & 1;
                break;
            case 75:
                result = (carConfig[17] >> 3) & 1;
                break;
            case 76:
                result = (carConfig[17] >> 4) & 1;
                break;
            case 77:
                result = (carConfig[17] >> 5) & 1;
                break;
            case 78:
                result = (carConfig[17] >> 6) & 1;
                break;
            case 79:
                result = (carConfig[17] >> 7) & 1;
                break;
            // Item 80 has no case and bit 0 of car entry 18 is never read; items 81 to 87 map bits
            // 1 to 7 in order.
            case 81:
                result = (carConfig[18] >> 1) & 1;
                break;
            case 82:
                result = (carConfig[18] >> 2) & 1;
                break;
            case 83:
                result = (carConfig[18] >> 3) & 1;
                break;
            case 84:
                result = (carConfig[18] >> 4) & 1;
                break;
            case 85:
                result = (carConfig[18] >> 5) & 1;
                break;
            case 86:
                result = (carConfig[18] >> 6) & 1;
                break;
            case 87:
                result = (carConfig[18] >> 7) & 1;
                break;
            // Car entry 20 is skipped; items 88 to 95 map all eight bits of entry 21 in order.
            case 88:
                result = (carConfig[21] >> 0) & 1;
                break;
            case 89:
                result = (carConfig[21] >> 1) & 1;
                break;
            case 90:
                result = (carConfig[21] >> 2) & 1;
                break;
            case 91:
                result = (carConfig[21] >> 3) & 1;
                break;
            case 92:
                result = (carConfig[21] >> 4) & 1;
                break;
            case 93:
                result = (carConfig[21] >> 5) & 1;
                break;
            case 94:
                result = (carConfig[21] >> 6) & 1;
                break;
            case 95:
                result = (carConfig[21] >> 7) & 1;
                break;
            case 96:
                result = (carConfig[23] >> 0) & 1;
                break;
            case 97:
                result = (carConfig[23] >> 1) & 1;
                break;
            case 98:
                result = (carConfig[23] >> 2) & 1;
                break;
            case 99:
                result = (carConfig[23] >> 3) & 1;
                break;
            case 100:
                result = (carConfig[23] >> 4) & 1;
                break;
            case 101:
                result = (carConfig[23] >> 5) & 1;
                break;
            // Bit 6 of car entry 23 has no case and item 102 is absent, so item 103 reads bit 7.
            case 103:
                result = (carConfig[23] >> 7) & 1;
                break;
            case 104:
                result = (carConfig[24] >> 0) & 1;
                break;
            case 105:
                result = (carConfig[24] >> 1) & 1;
                break;
            case 106:
                result = (carConfig[24] >> 2) & 1;
                break;
            case 107:
                result = (carConfig[24] >> 3) & 1;
                break;
            case 108:
                result = (carConfig[24] >> 4) & 1;
                break;
            case 109:
                result = (carConfig[24] >> 5) & 1;
                break;
            // Two-bit field in the top bits of car entry 24; an entry of 0xC0 gives (192 >> 6) & 3
            // = 3.
            case 110:
                result = (carConfig[24] >> 6) & 3;
                break;
            case 111:
                result = (carConfig[25] >> 0) & 1;
                break;
            case 112:
                result = (carConfig[25] >> 1) & 1;
                break;
            case 113:
                result = (carConfig[25] >> 2) & 1;
                break;
            case 114:
                result = (carConfig[25] >> 3) & 1;
                break;
            case 115:
                result = (carConfig[25] >> 4) & 1;
                break;
            case 116:
                result = (carConfig[25] >> 5) & 1;
                break;
            case 117:
                result = (carConfig[25] >> 6) & 1;
                break;
            case 118:
                result = (carConfig[25] >> 7) & 1;
                break;
            case 119:
                result = (carConfig[26] >> 0) & 1;
                break;
            case 120:
                result = (carConfig[26] >> 1) & 1;
                break;
            case 121:
                result = (carConfig[26] >> 2) & 1;
                break;
            case 122:
                result = (carConfig[26] >> 3) & 1;
                break;
            case 123:
                result = (carConfig[26] >> 4) & 1;
                break;
            case 124:
                result = (carConfig[26] >> 5) & 1;
                break;
            case 125:
                result = (carConfig[26] >> 6) & 1;
                break;
            case 126:
                result = (carConfig[26] >> 7) & 1;
                break;
            // Car entry 30 packs three flags, two 2-bit fields and a top flag; with entry 0x9C
            // (156), items 127 and 128 give 0, item 129 gives 1, item 130 gives (156 >> 3) & 3 =
            // 19 & 3 = 3, item 131 gives (156 >> 5) & 3 = 4 & 3 = 0, and item 132 gives 1.
            case 127:
                result = (carConfig[30] >> 0) & 1;
                break;
            case 128:
                result = (carConfig[30] >> 1) & 1;
                break;
            case 129:
                result = (carConfig[30] >> 2) & 1;
                break;
            case 130:
                result = (carConfig[30] >> 3) & 3;
                break;
            case 131:
                result = (carConfig[30] >> 5) & 3;
                break;
            case 132:
                result = (carConfig[30] >> 7) & 1;
                break;
            case 133:
                result = (carConfig[31] >> 0) & 1;
                break;
            // Two-bit field in bits 1-2 of car entry 31, between the single flags of items 133 and
            // 135.
            case 134:
                result = (carConfig[31] >> 1) & 3;
                break;
            case 135:
                result = (carConfig[31] >> 3) & 1;
                break;
            case 136:
                result = (carConfig[31] >> 4) & 1;
                break;
            case 137:
                result = (carConfig[31] >> 5) & 1;
                break;
            case 138:
                result = (carConfig[31] >> 6) & 3;
                break;
            // Car entries 32 and 33 share one layout: three 2-bit fields in bits 0 to 5, then
            // single flags in bits 6 and 7.
            case 139:
                result = (carConfig[32] >> 0) & 3;
                break;
            case 140:
                result = (carConfig[32] >> 2) & 3;
                break;
            case 141:
                result = (carConfig[32] >> 4) & 3;
                break;
            case 142:
                result = (carConfig[32] >> 6) & 1;
                break;
            case 143:
                result = (carConfig[32] >> 7) & 1;
                break;
            case 144:
                result = (carConfig[33] >> 0) & 3;
                break;
            case 145:
                result = (carConfig[33] >> 2) & 3;
                break;
            case 146:
                result = (carConfig[33] >> 4) & 3;
                break;
            case 147:
                result = (carConfig[33] >> 6) & 1;
                break;
            case 148:
                result = (carConfig[33] >> 7) & 1;
                break;
            // Reads only bit 0 of car entry 34; entries 35 and 37 are read later by items 10129 to
            // 10131 and 10113.
            case 149:
                result = (carConfig[34] >> 0) & 1;
                break;
            // Out of order with its neighbours: item 150 returns bit 6 of car entry 3, beside the
            // flags of items 12 to 26.
            case 150:
                result = (carConfig[3] >> 6) & 1;
                break;
            // Items 200 to 222 and 226 read only the HUT array; item 200 takes the low nibble of
            // HUT entry 0, range 0 to 15.
            case 200:
                result = (hutConfig[0] >> 0) & 15;
                break;
            case 201:
                result = (hutConfig[1] >> 0) & 1;
                break;
            case 202:
                result = (hutConfig[1] >> 1) & 1;
                break;
            case 203:
                result = (hutConfig[1] >> 2) & 1;
                break;
            case 204:
                result = (hutConfig[2] >> 0) & 3;
                break;
            case 205:
                result = (hutConfig[2] >> 2) & 1;
                break;
            case 206:
                result = (hutConfig[2] >> 3) & 1;
                break;
            case 207:
                result = (hutConfig[2] >> 4) & 1;
                break;
            case 208:
                result = (hutConfig[2] >> 5) & 1;
                break;
            case 209:
                result = (hutConfig[2] >> 6) & 3;
                break;
            // HUT entry 4 splits into a flag, a 3-bit field and a 4-bit field; with entry 0x5B
            // (91), item 210 gives 1, item 211 gives (91 >> 1) & 7 = 45 & 7 = 5, and item 212
            // gives (91 >> 4) & 15 = 5.
            case 210:
                result = (hutConfig[4] >> 0) & 1;
                break;
            case 211:
                result = (hutConfig[4] >> 1) & 7;
                break;
            case 212:
                result = (hutConfig[4] >> 4) & 15;
                break;
            case 213:
                result = (hutConfig[5] >> 0) & 7;
                break;
            case 214:
                result = (hutConfig[5] >> 3) & 7;
                break;
            case 215:
                result = (hutConfig[5] >> 6) & 1;
                break;
            // HUT entry 6 is read from bit 2 upward as three 2-bit fields; its bits 0 and 1 are
            // not read.
            case 216:
                result = (hutConfig[6] >> 2) & 3;
                break;
            case 217:
                result = (hutConfig[6] >> 4) & 3;
                break;
            case 218:
                result = (hutConfig[6] >> 6) & 3;
                break;
            // HUT entry 7 is fully used: a 4-bit field followed by two 2-bit fields.
            case 219:
                result = (hutConfig[7] >> 0) & 15;
                break;
            case 220:
                result = (hutConfig[7] >> 4) & 3;
                break;
            case 221:
                result = (hutConfig[7] >> 6) & 3;
                break;
            // Out of order: HUT entry 3 is read after entries 4 to 7, and only its bit 0.
            case 222:
                result = (hutConfig[3] >> 0) & 1;
                break;
            // Items 223 and 224 split car entry 27 into 3 and 5 bits; with entry 0xFA (250), item
            // 223 gives 250 & 7 = 2 and item 224 gives (250 >> 3) & 31 = 31, the widest field in
            // the method.
            case 223:
                result = (carConfig[27] >> 0) & 7;
                break;
            case 224:
                result = (carConfig[27] >> 3) & 31;
                break;
            case 225:
                result = (carConfig[19] >> 0) & 1;
                break;
            // The only item above 222 that reads the HUT array, taking bit 3 of HUT entry 1 next
            // to items 201 to 203.
            case 226:
                result = (hutConfig[1] >> 3) & 1;
                break;
            // Car entry 28 is split between item 227 (bits 0-3), item 230 (bit 4) and items 10007,
            // 10008 and 10024 (bits 5 to 7).
            case 227:
                result = (carConfig[28] >> 0) & 15;
                break;
            case 228:
                result = (carConfig[9] >> 3) & 1;
                break;
            case 229:
                result = (carConfig[19] >> 1) & 1;
                break;
            case 230:
                result = (carConfig[28] >> 4) & 1;
                break;
            // Item 231 has no case; item 232 takes bit 7 of car entry 29, whose lower bits are
            // spread over items from 10066 up.
            case 232:
                result = (carConfig[29] >> 7) & 1;
                break;
            // Items from 10000 up are not contiguous and jump between car entries 11, 19, 22, 28,
            // 29, 35 and 37, so find a field by entry and bit rather than by item order.
            case 10000:
                result = (carConfig[11] >> 1) & 1;
                break;
            case 10001:
                result = (carConfig[11] >> 2) & 1;
                break;
            case 10002:
                result = (carConfig[11] >> 3) & 1;
                break;
            case 10005:
                result = (carConfig[19] >> 2) & 1;
                break;
            case 10006:
                result = (carConfig[19] >> 3) & 1;
                break;
            case 10007:
                result = (carConfig[28] >> 5) & 1;
                break;
            case 10008:
                result = (carConfig[28] >> 6) & 1;
                break;
            case 10024:
                result = (carConfig[28] >> 7) & 1;
                break;
            case 10028:
                result = (carConfig[19] >> 4) & 1;
                break;
            // Car entry 29 runs against item order here: item 10071 is bit 0, 10069 bit 1 and
            // 10066 bit 2; bit 5 has no case.
            case 10066:
                result = (carConfig[29] >> 2) & 1;
                break;
            case 10069:
                result = (carConfig[29] >> 1) & 1;
                break;
            case 10071:
                result = (carConfig[29] >> 0) & 1;
                break;
            case 10089:
                result = (carConfig[29] >> 3) & 1;
                break;
            case 10090:
                result = (carConfig[29] >> 4) & 1;
                break;
            // Two-bit field in bits 5-6 of car entry 19, range 0 to 3, above the flags of items
            // 225, 229, 10005, 10006 and 10028.
            case 10097:
                result = (carConfig[19] >> 5) & 3;
                break;
            // Car entry 22 bits 3 to 5 map to items 10111, 10109 and 10110, and bits 0 to 2 to
            // items 10123 to 10125.
            case 10109:
                result = (carConfig[22] >> 4) & 1;
                break;
            case 10110:
                result = (carConfig[22] >> 5) & 1;
                break;
            case 10111:
                result = (carConfig[22] >> 3) & 1;
                break;
            // Index 37 is the highest car index read anywhere, which is why the guard needs 38 car
            // entries; this 2-bit field ranges 0 to 3.
            case 10113:
                result = (carConfig[37] >> 0) & 3;
                break;
            case 10122:
                result = (carConfig[29] >> 6) & 1;
                break;
            case 10123:
                result = (carConfig[22] >> 0) & 1;
                break;
            case 10124:
                result = (carConfig[22] >> 1) & 1;
                break;
            case 10125:
                result = (carConfig[22] >> 2) & 1;
                break;
            // Items 10129 to 10131 take bits 0 to 2 of car entry 35; entry 36 is never read.
            case 10129:
                result = (carConfig[35] >> 0) & 1;
                break;
            case 10130:
                result = (carConfig[35] >> 1) & 1;
                break;
            case 10131:
                result = (carConfig[35] >> 2) & 1;
                break;
        }
        // Either the masked field from the matching case or the initial 0.
        return result;
    }
}
