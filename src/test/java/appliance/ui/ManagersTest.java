/*
 * Tests of the equipment, group and user manager views opened on the stub station. Each view's
 * output is captured from System.out and compared as text. The tests also drive new commands,
 * popup menus, double clicks and the role column's editor.
 */
package appliance.ui;

import static org.junit.Assert.*;

import appliance.*;
import appliance.driver.*;
import java.io.*;
import java.util.Arrays;
import javax.baja.naming.BOrd;
import javax.baja.sys.*;
import javax.baja.ui.BMenu;
import javax.baja.workbench.*;
import javax.baja.workbench.mgr.*;
import org.junit.Test;

public class ManagersTest
{
  /**
   * Field initializers run for each test instance, so every test boots the station and looks up
   * the user service component.
   */
  BComponent users = BOrd.make("station:|slot:/Services/UserService").get(Station.boot(new File("stubs/station"))).asComponent();
  BApplianceNetwork equip = BApplianceApp.getEquip();

  /**
   * System.out is swapped for a buffer while r runs and restored in finally even if r throws; the
   * captured text is returned.
   */
  static String printed(Runnable r)
  {
    PrintStream out = System.out;
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    System.setOut(new PrintStream(bytes));
    try { r.run(); } finally { System.setOut(out); }
    return bytes.toString();
  }

  /**
   * The manager is opened in a fresh shell over the value, and whatever opening printed is
   * returned.
   */
  static String open(BAbstractManager manager, BObject value) { return printed(() -> manager.open(new BWbShell(value))); }

  @Test public void equipmentView()
  {
    ((BApplianceDevice)equip.get("Vav1")).setGroupDisplay("Old");
    equip.add("New", new BApplianceDevice());
    String shown = open(new BEquipManager(), equip);
    // The header lists Name, Type, then each property in slot order, with groupDisplay titled
    // Group.
    assertTrue(shown.contains("Name | Type | status | Group | occupied | group | enabled | temp | setpoint\n"));
    assertTrue(shown.contains("\nVav1 | Vav | ok | Old | true | East | true | 71.0 | 0.0\n"));
    // A device added with defaults shows an empty group, occupied false and zero readings.
    assertTrue(shown.contains("\nNew | ApplianceDevice | ok |  | false |  | true | 0.0 | 0.0\n"));
  }

  @Test public void newEquipmentFromPrototypes() throws Exception
  {
    BEquipManager manager = new BEquipManager();
    // A file in the prototypes folder that is not a bog is reported as an error, and loading goes
    // on with the rest.
    assertTrue(open(manager, equip).contains("ERROR: Not prototype bog: stubs/station/prototypes/README.txt"));
    MgrTypeInfo[] types = manager.getModel().getNewTypes();
    assertEquals("Vav", types[0].getDisplayName());
    assertEquals(1, types.length);
    manager.getController().doNew(types[0]);
    // The new device keeps the prototype's flowMin of 250.
    assertEquals(250, ((BVav)equip.get("Vav")).getFlowMin(), 0);
  }

  @Test public void popupAndDoubleClick()
  {
    BEquipManager manager = new BEquipManager();
    open(manager, equip);
    BMgrTable table = new BMgrTable(manager.getModel());
    assertEquals("[new, edit]", manager.getController().makePopup(table, null, new BMenu()).items.toString());
    // Double-clicking row 1 prints a hyperlink to Vav2's ord, while row 3 prints nothing.
    assertEquals("hyperlink station:|slot:/Drivers/ApplianceNetwork/Vav2\n", printed(() -> manager.getController().cellDoubleClicked(table, null, 1, 0)));
    assertEquals("", printed(() -> manager.getController().cellDoubleClicked(table, null, 3, 0)));

    BGroupManager groups = new BGroupManager();
    open(groups, BApplianceApp.get().getGroups());
    BMgrTable rows = new BMgrTable(groups.getModel());
    // The group manager offers newFolder ahead of new.
    assertEquals("[newFolder, new]", groups.getController().makePopup(rows, null, new BMenu()).items.toString());
    // Row 2 is Annex, following the order East, Lab & Shop, Annex.
    assertEquals("hyperlink station:|slot:/App/groups/Annex\n", printed(() -> groups.getController().cellDoubleClicked(rows, null, 2, 0)));
  }

  @Test public void trimDropsStraySeparators()
  {
    BMenu menu = new BMenu();
    menu.items.addAll(Arrays.asList(BMenu.SEPARATOR, "a", BMenu.SEPARATOR, BMenu.SEPARATOR, "b", BMenu.SEPARATOR));
    // Walking backward through [--, a, --, --, b, --], trim drops the last separator, the second
    // of the pair and the first one, which leaves [a, --, b].
    assertEquals("[a, --, b]", BApplianceProfile.trim(menu).items.toString());
  }

  @Test public void groupsView() throws Exception
  {
    BGroupFolder folder = BApplianceApp.get().getGroups();
    BGroupManager manager = new BGroupManager();
    // Annex, a folder, shows an empty schedule and a blank average, and the last line is the
    // new-type prompt.
    assertTrue(open(manager, folder).endsWith("\nEast | Mon-Fri 07:00-18:00 | 73.0\nLab & Shop | Mon-Sat 06:00-22:00 | 68.0\nAnnex |  | \nNew: Group\n"));
    MgrController.MgrCommand newFolder = (MgrController.MgrCommand)manager.getController().getCommands()[0];
    newFolder.doInvoke();
    newFolder.doInvoke();
    // Two invocations make two folders, and the second one gets a numbered name because the first
    // name is already taken.
    assertTrue(folder.get("SubGroup1") instanceof BGroupFolder);
  }

  @Test public void usersView() throws Exception
  {
    BApplianceUserManager manager = new BApplianceUserManager();
    assertTrue(open(manager, users).endsWith("Role\nalice |  | operator\nbob |  | manager\nNew: User\n"));
    MgrTypeInfo user = manager.getModel().getNewTypes()[0];
    manager.getController().doNew(user);
    // A new user starts with role operator, home page station:|slot:/App and an empty password.
    assertEquals("operator", users.get("User").asComponent().get("role").toString());
    assertEquals("station:|slot:/App", users.get("User").asComponent().get("homePage").toString());
    assertEquals("", users.get("User").asComponent().get("password").toString());

    users.set("protos", new BComponent());
    // With an empty protos component doNew throws ArrayIndexOutOfBoundsException, and no User1 is
    // left behind.
    assertThrows(ArrayIndexOutOfBoundsException.class, () -> manager.getController().doNew(user));
    assertNull(users.get("User1"));
  }

  @Test public void roleEdit() throws Exception
  {
    BApplianceUserManager manager = new BApplianceUserManager();
    open(manager, users);
    MgrEditRow alice = new MgrEditRow(users.get("alice").asComponent(), manager.getModel());
    MgrEditRow bob = new MgrEditRow(users.get("bob").asComponent(), manager.getModel());
    MgrEditRow[] rows = { alice, bob };
    // Column 2 is the role column.
    MgrColumn role = manager.getModel().getColumns()[2];
    BWbEditor editor = role.toEditor(rows, 2, null);
    assertEquals(BString.make("operator"), editor.saveValue());
    editor.loadValue(BString.make("manager"));
    // The editor starts from alice's role; loading "manager" and calling fromEditor stage that
    // role on both rows until save.
    role.fromEditor(rows, 2, editor);
    alice.save();
    bob.save();
    assertEquals("station:|slot:/Drivers", alice.getTarget().get("homePage").toString());
    // Alice's homePage becomes station:|slot:/Drivers, while bob, who was already a manager, gets
    // none.
    assertNull(bob.getTarget().get("homePage"));

    alice.setCell(2, BString.make("visitor"));
    alice.save();
    assertEquals("visitor", alice.getTarget().get("role").toString());
    // Changing the role to visitor leaves the homePage set by the earlier save in place.
    assertEquals("station:|slot:/Drivers", alice.getTarget().get("homePage").toString());
  }
}
