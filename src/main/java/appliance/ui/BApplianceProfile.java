package appliance.ui;

import javax.baja.sys.BObject;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.ui.BMenu;

/**
 * BApplianceProfile
 */
public class BApplianceProfile
  extends BObject
{
////////////////////////////////////////////////////////////////
// Fields
////////////////////////////////////////////////////////////////

  public static final Type TYPE = Sys.loadType(BApplianceProfile.class);

////////////////////////////////////////////////////////////////
// overrides
////////////////////////////////////////////////////////////////

  public Type getType() { return TYPE; }

////////////////////////////////////////////////////////////////
// menus
////////////////////////////////////////////////////////////////

  /**
   * Drops the separators at either end of the menu, and all but the first of each run of
   * separators that hidden commands left behind.
   */
  public static BMenu trim(BMenu menu)
  {
    // Walks from the end so a removal never shifts items still to be checked. Re-reading size()
    // each step lets a trailing run go one by one.
    for(int i=menu.items.size()-1; i>=0; --i)
    {
      if (menu.items.get(i) != BMenu.SEPARATOR) continue;
      // For example, [--, a, --, --, b, --] becomes [a, --, b]. Separators match by identity only.
      if (i == 0 || i == menu.items.size()-1 || menu.items.get(i-1) == BMenu.SEPARATOR)
        menu.items.remove(i);
    }
    return menu;
  }
}
