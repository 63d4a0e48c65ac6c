// Stand-in for the station and workbench host: boots a station folder and opens the module's three manager views on it.
package javax.baja.sys;

import appliance.BApplianceApp;
import appliance.ui.BApplianceUserManager;
import appliance.ui.BEquipManager;
import appliance.ui.BGroupManager;
import java.io.File;
import javax.baja.naming.BOrd;
import javax.baja.workbench.BWbShell;

public final class Station {
  public static BComponent boot(File home) {
    Sys.home = home;
    Sys.services.clear();
    BComponent root = (BComponent) BOrd.make("file:^config.bog|bog:|slot:/").get(null);
    register(root);
    root.start();
    return root;
  }

  private static void register(BComponent c) {
    if (c instanceof BAbstractService)
      for (Type t : ((BAbstractService) c).getServiceTypes()) Sys.services.put(t, (BAbstractService) c);
    for (BComponent child : c.getChildren(BComponent.class)) register(child);
  }

  public static void main(String[] args) {
    BComponent root = boot(new File(args[0]));
    new BEquipManager().open(new BWbShell(BApplianceApp.getEquip()));
    new BGroupManager().open(new BWbShell(BApplianceApp.get().getGroups()));
    new BApplianceUserManager().open(new BWbShell(BOrd.make("station:|slot:/Services/UserService").get(root)));
  }
}
