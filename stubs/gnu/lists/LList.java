// Stand-in for Kawa's gnu.lists.LList: the list type, YAIL lists included.
package gnu.lists;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * An ArrayList in this stub, while Kawa's LList is a chain of pairs that ends in the empty list.
 */
public class LList extends ArrayList<Object> {
  public static LList makeList(Object... items) {
    LList list = new LList();
    list.addAll(Arrays.asList(items));
    return list;
  }

  public static LList list2(Object item1, Object item2) {
    return makeList(item1, item2);
  }
}
