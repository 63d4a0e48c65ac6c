/*
 * JUnit tests that boot the stub station and check both the nav file written at start and how
 * devices, group averages and derived properties react to changes of group, temp and enabled.
 */
package appliance;

import static org.junit.Assert.*;

import appliance.driver.BApplianceDevice;
import java.io.File;
import java.nio.file.Files;
import java.util.stream.Collectors;
import javax.baja.naming.BOrd;
import javax.baja.sys.Station;
import org.junit.Test;

/**
 * JUnit makes a new instance for each test, so this initializer boots the station before every
 * test method.
 */
public class StationTest
{
  { Station.boot(new File("stubs/station")); }

  @Test public void startWritesNavFile() throws Exception
  {
    String nav = Files.readString(new File("stubs/station/NavFile.nav").toPath());
    // Each line holding name= is turned into its indent followed by the name, so "6Vav1" is three
    // levels deep at two spaces a level; names appear XML-escaped.
    assertEquals("0Home,2groups,4East,6Vav1,6Vav2,4Lab &amp; Shop,6Fan&apos;s Coil,4Annex,6Storage,"
      + "2ApplianceNetwork,4Vav1,4Vav2,4Fan&apos;s Coil,2Histories,2Alarms,2Users",
      nav.lines().filter(l -> l.contains("name=")).map(l -> l.indexOf('<') + l.replaceAll(".*name='([^']*)'.*", "$1")).collect(Collectors.joining(",")));
    assertTrue(nav.contains("<node name='East' ord='station:|slot:/App/groups/East'"));
    // Every line must hold exactly one tag, with only indentation before it.
    assertTrue(nav.lines().allMatch(l -> l.trim().startsWith("<") && l.indexOf('<', l.indexOf('<') + 1) < 0));
  }

  @Test public void devicesFollowTheirGroup()
  {
    BGroupFolder groups = BApplianceApp.get().getGroups();
    BGroup east = (BGroup)groups.get("East"), lab = (BGroup)groups.get("Lab$20$26$20Shop");
    BApplianceDevice vav2 = (BApplianceDevice)BApplianceApp.getEquip().get("Vav2");
    // Moving Vav2 runs changed(), which recomputes every group's average.
    vav2.setGroup(lab.getNavOrd());
    assertEquals(1, east.getDevicesInGroup().length);
    assertEquals(2, lab.getDevicesInGroup().length);
    assertEquals(71, east.getAverageTemp(), 0);
    // Lab now holds Fan's Coil and Vav2, which average 71.5; East keeps only Vav1 at 71.
    assertEquals(71.5, lab.getAverageTemp(), 0);
    assertEquals("Lab & Shop", vav2.getGroupDisplay());
    vav2.setTemp(78);
    // Lab's sum was 143 and Vav2 changes from 75 to 78, so Fan's Coil is 68 and (68 + 78) / 2 =
    // 73.
    assertEquals(73, lab.getAverageTemp(), 0);
    // Storage sits in the Annex folder and has no devices, so its average is 0.
    assertEquals(0, ((BGroup)groups.get("Annex").asComponent().get("Storage")).getAverageTemp(), 0);
    vav2.setGroup(BOrd.NULL);
    assertEquals("", vav2.getGroupDisplay());
    vav2.setEnabled(false);
    assertEquals("disabled", vav2.getStatus());
  }
}
