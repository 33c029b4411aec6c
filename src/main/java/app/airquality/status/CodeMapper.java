/*
 * Translates raw condition codes given as text into numeric ids, and sorts those ids into groups 0
 * to 6. mapCode drops one leading zero, renames a fixed set of codes and parses the rest as
 * integers. mapIdToGroup accepts ids in the same range, including renamed ones such as 301 and
 * 302.
 */
package app.airquality.status;

import kotlin.jvm.internal.Intrinsics;

public final class CodeMapper {
   // Folds some codes onto others; every other code is parsed as a number.
   public static final int mapCode(String code) {
      Intrinsics.checkNotNullParameter(code, "code");
      // "0" itself stays as it is.
      if (code.startsWith("0") && code.length() > 1) {
         code = code.substring(1);
      }
      switch(code) {
      case "11":
         return 11;
      case "21":
         return 8;
      case "22":
         return 9;
      case "23":
         return 10;
      case "24":
      case "25":
         return 11;
      case "26":
         return 15;
      case "27":
         return 16;
      case "28":
         return 17;
      case "31":
         return 20;
      case "32":
      case "49":
      case "58":
         return 32;
      case "54":
      case "55":
      case "56":
         return 53;
      case "301":
         return 7;
      case "302":
         return 14;
      default:
         // Any code not listed, such as "05", arrives here as "5" and returns 5; non-numeric text
         // makes parseInt throw NumberFormatException.
         return Integer.parseInt(code);
      }
   }

   // Groups a code into one of the categories 0 to 6; unknown codes give 0.
   public static final int mapIdToGroup(int id) {
      int noGroup = 0;
      int i;
      switch(id) {
      case 1:
      case 2:
         i = 1;
         break;
      case 3:
      case 7:
      case 8:
      case 9:
      case 10:
      case 11:
      case 12:
      case 19:
      case 21:
      case 22:
      case 23:
      case 24:
      case 25:
         i = 3;
         break;
      case 4:
      case 5:
         i = 2;
         break;
      case 6:
      case 13:
      case 14:
      case 15:
      case 16:
      case 17:
      case 26:
      case 27:
      case 28:
      case 34:
         i = 4;
         break;
      case 18:
      case 32:
      case 35:
         i = 6;
         break;
      case 20:
      case 29:
      case 30:
      case 31:
      case 33:
         i = 5;
         break;
      default:
         // Ids not matched by the first switch land in this second one; for example, 54 from
         // mapCode gives group 6, while 36 or 100 give 0.
         switch(id) {
         case 49:
            i = 6;
            break;
         case 53:
         case 54:
         case 55:
         case 56:
         case 57:
         case 58:
            i = 6;
            break;
         case 301:
            i = 3;
            break;
         case 302:
            i = 4;
            break;
         default:
            i = noGroup;
         }
      }

      return i;
   }
}
