/*
 * Decodes single configuration fields packed into two int arrays: one for the head unit (HUT) and
 * one for the car. Each numeric id is mapped to a fixed element index, a right shift and a mask.
 * The one static method first rejects arrays that are too short, then switches on the id and
 * returns the extracted value. Outside its arguments, it reads only ConfigUtil.mVehicleCode and
 * PlatformUtil.getHutType(), and only for id 202. Ids do not line up with bit positions, and some
 * ids are skipped, so the switch is the only reliable map from an id to its bits.
 */
package android.util.impl;

import android.util.ConfigUtil;
import android.util.PlatformUtil;

/**
 * The class has no fields beyond two constants and no instance members, so callers use getConfig
 * statically.
 */
public class ConfigAM8Impl {
    /**
     * Used as a lower bound: a carConfig shorter than 38 makes getConfig return 0 for every id.
     * The highest car index any case reads is 34, so passing this check keeps every car read in
     * range.
     */
    private static final int CAR_CONFIG_MAX_LEN = 38;
    /**
     * Also used as a lower bound: a hutConfig shorter than 9 forces 0 for every id. The highest
     * HUT index read is 7, so index 8 must exist even though no case reads it.
     */
    private static final int HUT_CONFIG_MAX_LEN = 9;

    /**
     * Extracts one config field (a single bit or a small bit group) from the
     * HUT config bytes or the car config bytes. Unknown ids and too short
     * arrays yield 0.
     */
    public static int getConfig(int[] hutConfig,int[] carConfig, int  id) {
        // Both lengths are checked together, so a short HUT array also blocks ids that only read
        // car bytes, and the reverse.
        if (hutConfig.length < HUT_CONFIG_MAX_LEN || carConfig.length < CAR_CONFIG_MAX_LEN)
            return 0;

        // There is no default branch, so ids that no case names keep this 0. Examples of such gaps
        // are 8, 11, 16, 17, 19 to 25, 80, 102, 109, 110, 119, 120, 140, 228 and 10002.
        int ret = 0;
        // Each case computes (element >> shift) & mask. A mask of 0x01 gives a flag of 0 or 1,
        // 0x03 gives 0..3, 0x07 gives 0..7 and 0x0f gives 0..15. For example, carConfig[2] = 0xA5
        // (1010 0101) yields id 2 = 1, id 3 = 0 and id 4 = 1.
        switch (id) {

            case 0:
                // Only the low two bits of carConfig[0] are used, giving 0..3. No case reads bits
                // 2 to 7 of this element.
                ret = carConfig[0] & 0x03;
                break;

            case 1:
                // Id 1 is the only case with no mask, so the whole int passes through as stored,
                // including any value above 255.
                ret =  carConfig[1];
                break;

            case 2:
                ret = (carConfig[2] >> 0) & 0x01;
                break;
            case 3:
                ret = (carConfig[2] >> 1) & 0x01;
                break;
            case 4:
                ret = (carConfig[2] >> 2) & 0x01;
                break;
            case 5:
                ret = (carConfig[2] >> 3) & 0x01;
                break;
            case 6:
                ret = (carConfig[2] >> 4) & 0x01;
                break;
            case 7:
                ret = (carConfig[2] >> 5) & 0x01;
                break;
            // No case handles id 8, so ids 9 and 10 take bits 6 and 7 of carConfig[2]. Because of
            // this offset, an id cannot be turned into a bit number by arithmetic.
            case 9:
                ret = (carConfig[2] >> 6) & 0x01;
                break;
            case 10:
                ret = (carConfig[2] >> 7) & 0x01;
                break;
            case 12:
                ret = (carConfig[3] >> 0) & 0x01;
                break;
            case 13:
                ret = (carConfig[3] >> 1) & 0x01;
                break;
            case 14:
                ret = (carConfig[3] >> 2) & 0x01;
                break;
            case 15:
                ret = (carConfig[3] >> 3) & 0x01;
                break;

            // Ids 18 and 26 continue carConfig[3] at bits 4 and 5. Bit 6 of the same element
            // belongs to id 150, much further down.
            case 18:
                ret = (carConfig[3] >> 4) & 0x01;
                break;
           case 26:
                ret = (carConfig[3] >> 5) & 0x01;
                break;

            case 27:
                // CarConfig[7] holds three fields: id 27 is the low nibble, id 28 is bits 4 to 6
                // and id 29 is bit 7. For 0xDA (1101 1010) they give 10, 5 and 1.
                ret = (carConfig[7] >> 0) & 0x0f;
                break;
            case 28:
                ret = (carConfig[7] >> 4) & 0x07;
                break;

           case 29:
                ret = (carConfig[7] >> 7) & 0x01;
                break;

            case 30:
                    // CarConfig[8] gives bit 0 to id 30 and bits 4 to 7 to ids 31 to 34. No case
                    // reads bits 1 to 3.
                    ret = (carConfig[8] >> 0) & 0x01;
                    break;
            case 31:
                ret = (carConfig[8] >> 4) & 0x01;
                break;
            case 32:
                ret = (carConfig[8] >> 5) & 0x01;
                break;
            case 33:
                ret = (carConfig[8] >> 6) & 0x01;
                break;
            case 34:
                ret = (carConfig[8] >> 7) & 0x01;
                break;
            case 35:
                // Only bits 0 to 2 of carConfig[9] are used.
                ret = (carConfig[9] >> 0) & 0x01;
                break;
            case 36:
                ret = (carConfig[9] >> 1) & 0x01;
                break;
            case 37:
                ret = (carConfig[9] >> 2) & 0x01;
                break;
            case 38:
                ret = (carConfig[10] >> 0) & 0x01;
                break;
            case 39:
                ret = (carConfig[10] >> 1) & 0x01;
                break;
            case 40:
                ret = (carConfig[10] >> 2) & 0x01;
                break;
            case 41:
                ret = (carConfig[10] >> 3) & 0x01;
                break;
            case 42:
                ret = (carConfig[10] >> 4) & 0x01;
                break;
            case 43:
                ret = (carConfig[10] >> 5) & 0x01;
                break;
            case 44:
                ret = (carConfig[10] >> 6) & 0x01;
                break;
            case 45:
                ret = (carConfig[10] >> 7) & 0x01;
                break;

            case 46:
                // Bit 0 of carConfig[11] is id 46. Bits 1 and 2 of the same element are read by
                // ids 10000 and 10001.
                ret = (carConfig[11] >> 0) & 0x01;
                break;
            case 47:
                // CarConfig[12] packs two 3-bit values and one flag. For 0x5D (0101 1101), id 47 =
                // 5, id 48 = 3 and id 49 = 1.
                ret = (carConfig[12] >> 0) & 0x07;
                break;
            case 48:
                ret = (carConfig[12] >> 3) & 0x07;
                break;
            case 49:
               ret = (carConfig[12] >> 6) & 0x01;
                break;
            case 50:
                // Ids 50 and 51 take the two upper 2-bit groups of carConfig[13]. Bits 1 to 3 go
                // to ids 10003 and 10004, and no case reads bit 0.
                ret = (carConfig[13] >> 4) & 0x03;
                break;
            case 51:
                ret = (carConfig[13] >> 6) & 0x03;
                break;
            case 52:
                // CarConfig[14] begins with two 2-bit fields (0..3 each), followed by four single
                // flags in bits 4 to 7.
                ret = (carConfig[14] >> 0) & 0x03;
                break;
            case 53:
                ret = (carConfig[14] >> 2) & 0x03;
                break;
            case 54:
                ret = (carConfig[14] >> 4) & 0x01;
                break;
            case 55:
                ret = (carConfig[14] >> 5) & 0x01;
                break;
            case 56:
                ret = (carConfig[14] >> 6) & 0x01;
                break;
            case 57:
                ret = (carConfig[14] >> 7) & 0x01;
                break;
            case 58:
                ret = (carConfig[15] >> 0) & 0x01;
                break;
            case 59:
                ret = (carConfig[15] >> 1) & 0x01;
                break;
            case 60:
                ret = (carConfig[15] >> 2) & 0x01;
                break;
            case 61:
                ret = (carConfig[15] >> 3) & 0x01;
                break;
            case 62:
                ret = (carConfig[15] >> 4) & 0x01;
                break;
            case 63:
                ret = (carConfig[15] >> 5) & 0x01;
                break;
            case 64:
                ret = (carConfig[15] >> 6) & 0x01;
                break;
            case 65:
                ret = (carConfig[15] >> 7) & 0x01;
                break;
            case 66:
                // CarConfig[16] and carConfig[17] share one layout: a 2-bit field in bits 0 and 1,
                // then six flags in bits 2 to 7.
                ret = (carConfig[16] >> 0) & 0x03;
                break;
            case 67:
                ret = (carConfig[16] >> 2) & 0x01;
                break;    
            case 68:
                ret = (carConfig[16] >> 3) & 0x01;
                break;    
            case 69:
                ret = (carConfig[16] >> 4) & 0x01;
                break;  
            case 70:
                ret = (carConfig[16] >> 5) & 0x01;
                break;    
            case 71:
                ret = (carConfig[16] >> 6) & 0x01;
                break; 
            case 72:
                ret = (carConfig[16] >> 7) & 0x01;
                break; 
            case 73:
               ret = (carConfig[17] >> 0) & 0x03;
                break; 
           case 74:
                ret = (carConfig[17] >> 2) & 0x01;
                break;    
            case 75:
                ret = (carConfig[17] >> 3) & 0x01;
                break; 
           case 76:
            ret = (carConfig[17] >> 4) & 0x01;
                break; 
            case 77:
                ret = (carConfig[17] >> 5) & 0x01;
                break;   
            case 78:
                ret = (carConfig[17] >> 6) & 0x01;
                break;
            case 79:
                ret = (carConfig[17] >> 7) & 0x01;
                break;    
           case 81:
                // No case reads bit 0 of carConfig[18]. Ids 81 to 87 map straight onto bits 1 to
                // 7.
                ret = (carConfig[18] >> 1) & 0x01;
                break;    
            case 82:
                ret = (carConfig[18] >> 2) & 0x01;
                break;   
            case 83:
                ret = (carConfig[18] >> 3) & 0x01;
                break;   
           case 84:
                ret = (carConfig[18] >> 4) & 0x01;
                break; 
           case 85:
                ret = (carConfig[18] >> 5) & 0x01;
                break;    
           case 86:
                ret = (carConfig[18] >> 6) & 0x01;
                break; 
           case 87:
                ret = (carConfig[18] >> 7) & 0x01;
                break; 
           case 88:
                // Ids 88 to 95 use all eight bits of carConfig[21]. No case reads elements 20 and
                // 22, and element 19 is served by ids in the 225 and 10000 ranges.
                ret = (carConfig[21] >> 0) & 0x01;
                break; 
            case 89:
                ret = (carConfig[21] >> 1) & 0x01;
                break;   
            case 90:
                ret = (carConfig[21] >> 2) & 0x01;
                break;    
           case 91:
                ret = (carConfig[21] >> 3) & 0x01;
                break; 
           case 92:
                ret = (carConfig[21] >> 4) & 0x01;
                break;
           case 93:
                ret = (carConfig[21] >> 5) & 0x01;
                break;    
           case 94:
                ret = (carConfig[21] >> 6) & 0x01;
                break;     
           case 95:
                ret = (carConfig[21] >> 7) & 0x01;
                 break;    
           case 96:
                ret = (carConfig[23] >> 0) & 0x01;
                break;    
            case 97:
                ret = (carConfig[23] >> 1) & 0x01;
                break; 
           case 98:
                ret = (carConfig[23] >> 2) & 0x01;
                break;    
           case 99:
                ret = (carConfig[23] >> 3) & 0x01;
                break; 
           case 100:
                ret = (carConfig[23] >> 4) & 0x01;
                break; 
           case 101:
                ret = (carConfig[23] >> 5) & 0x01;
                break; 
           case 103:
                // Bit 6 of carConfig[23] is not read by any case, because id 102 has no branch.
                ret = (carConfig[23] >> 7) & 0x01;
                break; 
           case 104:
                // Ids 104 to 108 cover bits 0 to 4 of carConfig[24]. Bit 5 is id 10071, and no
                // case reads bits 6 and 7.
                ret = (carConfig[24] >> 0) & 0x01;
                break; 
            case 105:
                ret = (carConfig[24] >> 1) & 0x01;
                break;   
            case 106:
                ret = (carConfig[24] >> 2) & 0x01;
                break;    
            case 107:
                ret = (carConfig[24] >> 3) & 0x01;
                break; 
            case 108:
                ret = (carConfig[24] >> 4) & 0x01;
                break;  
           case 111:
                ret = (carConfig[25] >> 0) & 0x01;
                break;  
            case 112:
                ret = (carConfig[25] >> 1) & 0x01;
                break;   
            case 113:
                ret = (carConfig[25] >> 2) & 0x01;
                break;    
           case 114:
                ret = (carConfig[25] >> 3) & 0x01;
                break; 
           case 115:
                ret = (carConfig[25] >> 4) & 0x01;
                break;
           case 116:
                ret = (carConfig[25] >> 5) & 0x01;
                break;    
           case 117:
                ret = (carConfig[25] >> 6) & 0x01;
                break;     
           case 118:
                ret = (carConfig[25] >> 7) & 0x01;
                 break;    
          case 121:
                // Ids 121 to 126 start at bit 2 of carConfig[26]. Bits 0 and 1 are ids 10065 and
                // 10066.
                ret = (carConfig[26] >> 2) & 0x01;
                break; 
           case 122:
                ret = (carConfig[26] >> 3) & 0x01;
                break;    
           case 123:
                ret = (carConfig[26] >> 4) & 0x01;
                break; 
            case 124:
                ret = (carConfig[26] >> 5) & 0x01;
                break; 
            case 125:
                ret = (carConfig[26] >> 6) & 0x01;
                break; 
            case 126:
                ret = (carConfig[26] >> 7) & 0x01;
                break; 
           case 127:
                // CarConfig[30] mixes flags and 2-bit fields: id 130 is bits 3 and 4, id 131 is
                // bits 5 and 6, and id 132 is bit 7. For 0x68 (0110 1000), ids 130, 131 and 132
                // give 1, 3 and 0.
                ret = (carConfig[30] >> 0) & 0x01;
               break;    
           case 128:
                ret = (carConfig[30] >> 1) & 0x01;
                break; 
           case 129:
                ret = (carConfig[30] >> 2) & 0x01;
                break;    
           case 130:
                ret = (carConfig[30] >> 3) & 0x03;
                break; 
            case 131:
                ret = (carConfig[30] >> 5) & 0x03;
                break; 
            case 132:
                ret = (carConfig[30] >> 7) & 0x01;
                break; 
            case 133:
                ret = (carConfig[31] >> 0) & 0x01;
                break; 
           case 134:
                // Id 134 spans bits 1 and 2 of carConfig[31]. Id 138 uses mask 0x03 after a shift
                // of 6, so it covers bits 6 and 7.
                ret = (carConfig[31] >> 1) & 0x03;
                break;    
           case 135:
                ret = (carConfig[31] >> 3) & 0x01;
                break; 
            case 136:
                ret = (carConfig[31] >> 4) & 0x01;
                break; 
            case 137:
                ret = (carConfig[31] >> 5) & 0x01;
                break; 
            case 138:
                ret = (carConfig[31] >> 6) & 0x03;
                break; 
            case 139:
                // CarConfig[32] is split into 2-bit groups: id 139 in bits 0 and 1, id 10009 in
                // bits 2 and 3, and id 141 in bits 4 and 5.
                ret = (carConfig[32] >> 0) & 0x03;
                break;   
            case 141:
                ret = (carConfig[32] >> 4) & 0x03;
                break;    
           case 142:
               ret = (carConfig[32] >> 6) & 0x01;
                break; 
            case 143:
                ret = (carConfig[32] >> 7) & 0x01;
                break; 
            case 144:
                ret = (carConfig[33] >> 0) & 0x03;
                break; 
            case 145:
                ret = (carConfig[33] >> 2) & 0x03;
                break; 
            case 146:
                ret = (carConfig[33] >> 4) & 0x03;
                break; 
            case 147:
                ret = (carConfig[33] >> 6) & 0x01;
                break;   
            case 148:
                ret = (carConfig[33] >> 7) & 0x01;
                break;    
           case 149:
               // CarConfig[34] is the highest car element read. Bit 0 is id 149, and bits 1 to 5
               // belong to ids 10010, 10011, 10012 and 10114.
               ret = (carConfig[34] >> 0) & 0x01;
                break; 
            case 150:
                // Id 150 returns to carConfig[3] for bit 6, the one bit of that element not used
                // by the earlier ids.
                ret = (carConfig[3] >> 6) & 0x01;
                break; 

            case 200:
                // Ids from 200 read hutConfig, except 223, 224, 225, 227 and 229, which read car
                // elements. Id 200 is the low nibble of hutConfig[0].
                ret = (hutConfig[0] >> 0) & 0x0f;
                break;
            case 201:
                // Bits 0 to 3 of hutConfig[1] map to ids 201, 202, 203 and 226 in that order.
                ret = (hutConfig[1] >> 0) &  0x01;
                break;
            // The override takes effect only after the length check at the start, so short arrays
            // still make id 202 return 0.
            case 202:
               // vehicle code 38 with HUT type 0 always reports this flag as set
               if(ConfigUtil.mVehicleCode == 38 && PlatformUtil.getHutType() == 0 ){
                   ret = 0x01;
               }else {
                 ret = (hutConfig[1] >> 1) & 0x01;
               }
                break;
           case 203:
                ret = (hutConfig[1] >> 2) & 0x01;
                break;
          case 204:
                // HutConfig[2] has a 2-bit field in bits 0 and 1 (id 204), flags in bits 2 to 5,
                // and another 2-bit field in bits 6 and 7 (id 209).
                ret = (hutConfig[2] >> 0) & 0x03;
                break;
          case 205:
                ret = (hutConfig[2] >> 2) & 0x01;
                break;
          case 206:
                ret = (hutConfig[2] >> 3) & 0x01;
                break;
          case 207:
                ret = (hutConfig[2] >> 4) & 0x01;
                break;
          case 208:
                ret = (hutConfig[2] >> 5) & 0x01;
                break;
          case 209:
                ret = (hutConfig[2] >> 6) & 0x03;
                break;
          case 210:
                // HutConfig[4] holds a flag, a 3-bit value and a nibble. For 0xB7 (1011 0111), ids
                // 210, 211 and 212 give 1, 3 and 11.
                ret = (hutConfig[4] >> 0) & 0x01;
                break;
          case 211:
                ret = (hutConfig[4] >> 1) & 0x07;
                break;
          case 212:
                ret = (hutConfig[4] >> 4) & 0x0f;
                break;
          case 213:
                ret = (hutConfig[5] >> 0) & 0x07;
                break;
          case 214:
                ret = (hutConfig[5] >> 3) & 0x07;
                break;
          case 215:
                ret = (hutConfig[5] >> 6) & 0x01;
                break;
          case 216:
                // No case reads bits 0 and 1 of hutConfig[6]. Ids 216 to 218 are three 2-bit
                // fields in bits 2 to 7.
                ret = (hutConfig[6] >> 2) & 0x03;
                break;
          case 217:
                ret = (hutConfig[6] >> 4) & 0x03;
                break;
          case 218:
                ret = (hutConfig[6] >> 6) & 0x03;
                break;
          case 219:
                // HutConfig[7] is split into a nibble (id 219) and two 2-bit fields (ids 220 and
                // 221).
                ret = (hutConfig[7] >> 0) & 0x0f;
                break;
          case 220:
                ret = (hutConfig[7] >> 4) & 0x03;
                break;
          case 221:
                ret = (hutConfig[7] >> 6) & 0x03;
                break;
           case 222:
                // Id 222 reads hutConfig[3], even though it comes after the ids for element 7.
                ret = (hutConfig[3] >> 0) & 0x01;
                break;
            case 223:
                // Ids 223 and 224 split carConfig[27] into its low 3 bits and the five bits above
                // them.
                ret = carConfig[27] & 0x07;
                break;
            case 224:
                // The mask 0x1F applied after the shift keeps the result in 0..31, even if the
                // element holds bits above bit 7. For 0xEB, id 223 = 3 and id 224 = 29.
                ret = carConfig[27] >> 3;
                ret = ret & 0x1F;
                break;
           case 225:
                ret =  (carConfig[19] >> 0) & 0x01;
                break;
            case 226:
                ret = (hutConfig[1] >> 3) & 0x01;
                break;
            case 227:
                // Id 227 is the low nibble of carConfig[28]. Bits 5 to 7 are ids 10007, 10008 and
                // 10024, and no case reads bit 4.
                ret = carConfig[28] & 0x0f;
                break;
            case 229:
              // The bits of carConfig[19] are spread over ids 225 (bit 0), 229 (bit 1), 10005 (bit
              // 2), 10006 (bit 3), 10028 (bit 4) and 10013 (bit 5).
              ret =  ((carConfig[19]>> 1) & 0x01);
              break;
            case 10000:
                // Ids from 10000 read only carConfig and fill bits that the lower ids leave
                // unused, such as bits 1 and 2 of element 11 next to id 46.
                ret = ((carConfig[11] >> 1) & 0x01);
                break;
            case 10001:
                ret = ((carConfig[11] >> 2) & 0x01);
                break;
            case 10003:
                // Bits 1 and 2 of carConfig[13] form a value in 0..3. Bit 3 comes next as id
                // 10004.
                ret =  (carConfig[13] >> 1) & 0x03;
                break;
            case 10004:
                ret =  (carConfig[13] >> 3) & 0x01;
                break;
            case 10005:
                ret =  ((carConfig[19] >> 2) & 0x01);
                break;
            case 10006:
                ret =  ((carConfig[19] >> 3) & 0x01);
                break;
            case 10007:
                ret = (carConfig[28] >> 5) & 0x01;
                break;
            case 10008:
                ret = (carConfig[28] >> 6) & 0x01;
                break;
            case 10009:
                ret = (carConfig[32] >> 2) & 0x03;
                break;
            case 10010:
                ret = (carConfig[34] >> 1) & 0x03;
                break;
            case 10011:
                ret = (carConfig[34] >> 3) & 0x01;
                break;
            case 10012:
                ret = (carConfig[34] >> 4) & 0x01;
                break;
            case 10013:
                ret = (carConfig[19] >> 5) & 0x01;
                break;
            case 10024:
                ret = (carConfig[28] >> 7) & 0x01;
                break;
           case 10028:
                        ret = ((carConfig[19] >> 4) & 0x01);
                 break;
            case 10065:
                // No shift is needed, because the flag is bit 0. This gives the same result as
                // shifting by 0 as other cases do.
                ret = (carConfig[26]) & 0x01;
                break;
            case 10066:
                ret = (carConfig[26] >> 1) & 0x01;
                break;
           case 10071:
                ret = (carConfig[24] >> 5) & 0x01;
                break;
            case 10114:
                ret = (carConfig[34] >> 5) & 0x01;
                break;

        }
        // The value is either the extracted field, 1 from the id 202 override, or the initial 0
        // when no case matched.
        return ret;
    }
}
