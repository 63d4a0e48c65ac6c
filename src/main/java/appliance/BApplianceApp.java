/*
 * Registers as a station service and, each time it starts, writes the station's navigation file,
 * NavFile.nav, into the station home directory. rebuildNavFile writes a fixed Home node. Under it
 * go the group tree from the groups property, then the device tree from the appliance network
 * service, then fixed History, Alarm and User entries. writeTree recurses through that tree, and
 * its rules for which children to follow keep devices from repeating inside themselves. After the
 * file is written, a nav event tells open views that the file was replaced.
 */
package appliance;

import appliance.driver.BApplianceDevice;
import appliance.driver.BApplianceNetwork;

import java.io.File;

import javax.baja.naming.BOrd;
import javax.baja.nav.BINavNode;
import javax.baja.nav.BNavRoot;
import javax.baja.nav.NavEvent;
import javax.baja.sys.BAbstractService;
import javax.baja.sys.BIcon;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.xml.XWriter;

/**
 * BApplianceApp
 */
public class BApplianceApp
    extends BAbstractService
{
////////////////////////////////////////////////////////////////
// Constants
////////////////////////////////////////////////////////////////

  /*+ ------------ BEGIN BAJA AUTO GENERATED CODE ------------ +*/

////////////////////////////////////////////////////////////////
// overrides
////////////////////////////////////////////////////////////////

  public void started()
  {
    // Regenerates the nav file at start so it reflects the groups and equipment present when the
    // service comes up.
    rebuildNavFile();
  }

////////////////////////////////////////////////////////////////
// navigation methods
////////////////////////////////////////////////////////////////

  public void rebuildNavFile()
  {
    // Declared outside the try so the finally block can still reach and close the writer if any
    // step throws.
    XWriter out = null;
    try
    {
      System.out.println("rebuildNavFile");
      // Overwrites any previous NavFile.nav in the station home directory on every rebuild.
      out = new XWriter(new File(Sys.getStationHome(), "NavFile.nav"));
      out.prolog();

      out.w("<nav version='1.0'>\n");
      out.w("<node name='Home' ord='station:|slot:/App' icon='module://icons/x16/home.png'>\n");
      // Groups are written before equipment, so they appear above it in the nav tree; both
      // subtrees sit at indent 2 inside the Home node.
      writeTree(out, getGroups(), 2);
      writeTree(out, getEquip(), 2);
      out.w("  <node name='Histories' ord='history:' icon='module://icons/x16/historyDatabase.png'/>\n");
      out.w("  <node name='Alarms' ord='station:|slot:/Services/AlarmService/Console' icon='module://icons/x16/alarm.png'/>\n");
      out.w("  <node name='Users' ord='station:|slot:/Services/UserService' icon='module://icons/x16/user.png'/>\n");
      out.w("</node>\n");
      out.w("</nav>\n");

      // Closed here, before the event fires, so listeners that reload the file read the finished
      // content.
      out.close();
      // Exceptions are only printed, so a failure part way leaves a partly written file and no
      // replaced event.
      BNavRoot.INSTANCE.fireNavEvent(
        NavEvent.makeReplaced(BOrd.make("local:|file:^"), "NavFile.nav", null));
    }
    catch(Exception e) { e.printStackTrace(); }
    finally { if (out != null) out.close(); }
  }

  /**
   * Writes one node element with its display name, session-relative ord and icon, each passed
   * through safe, then recurses into its children at indent+2 before writing the closing tag.
   */
  void writeTree(XWriter out, BINavNode node, int indent)
  {

    out.indent(indent).w("<node name='").safe(node.getNavDisplayName(null));
    out.w("' ord='").safe(node.getNavOrd().relativizeToSession().toString());
    out.w("' icon='").safe(node.getNavIcon().toString());
    out.w("'>\n");

    // Groups list their member devices rather than their nav children, and devices are treated as
    // leaves. Any other node, such as a group folder or the network, follows its ordinary nav
    // children, so folder → group → devices nests three levels deep.
    BINavNode[] kids;
    if (node instanceof BGroup)
    {
      kids = ((BGroup)node).getDevicesInGroup();
    }
    else if (node instanceof BApplianceDevice)
    {
      kids = new BINavNode[0];
    }
    else
    {
      kids = node.getNavChildren();
    }

    for(int i=0; i<kids.length; ++i)
      writeTree(out, kids[i], indent+2);

    out.indent(indent).w("  </node>\n");
  }
////////////////////////////////////////////////////////////////
// Convenience
////////////////////////////////////////////////////////////////

  public static BApplianceApp get()
  {
    // Looks up the running instance of this service by its type, for callers that have no
    // reference to it.
    return (BApplianceApp)Sys.getService(TYPE);
  }

  public static BApplianceNetwork getEquip()
  {
    // Finds the appliance network through the service registry; it is the root of the equipment
    // subtree in the nav file.
    return (BApplianceNetwork) Sys.getService(BApplianceNetwork.TYPE);
  }

////////////////////////////////////////////////////////////////
// Slots
////////////////////////////////////////////////////////////////

  public static final Property splash = newProperty(0, BOrd.make("module://demoAppliance/appliance/ui/InitechSplash.png"), null);
  /**
   * Ord of the splash image; it defaults to a PNG inside the demoAppliance module.
   */
  public BOrd getSplash() { return (BOrd)get(splash); }
  public void setSplash(BOrd v) { set(splash, v, null); }

  public static final Property groups = newProperty(0, new BGroupFolder(), null);
  /**
   * Root folder of the group tree that rebuildNavFile writes under Home.
   */
  public BGroupFolder getGroups() { return (BGroupFolder)get(groups); }
  public void setGroups(BGroupFolder v) { set(groups, v, null); }

  /*+ ------------ END BAJA AUTO GENERATED CODE ------------ +*/

////////////////////////////////////////////////////////////////
// Fields
////////////////////////////////////////////////////////////////

  public static final Type TYPE = Sys.loadType(BApplianceApp.class);

////////////////////////////////////////////////////////////////
// overrides
////////////////////////////////////////////////////////////////

  public Type getType() { return TYPE; }

  /**
   * Registers the service only under its own type, which is what get() looks up.
   */
  public Type[] getServiceTypes() { return new Type[] {TYPE}; }

  public BIcon getIcon() { return icon; }
  private static final BIcon icon = BIcon.std("site.png");
}
