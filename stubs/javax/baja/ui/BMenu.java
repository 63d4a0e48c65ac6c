// Stand-in for the workbench's popup menu: commands and separators, in order.
package javax.baja.ui;

import java.util.ArrayList;
import java.util.List;

public class BMenu {
  public static final String SEPARATOR = "--";
  public final List<Object> items = new ArrayList<>();
}
