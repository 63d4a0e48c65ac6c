// Stand-in for the framework's XML writer: chained writes of text, indents and escaped values to a file.
package javax.baja.xml;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;

public class XWriter {
  private final PrintWriter out;

  public XWriter(File file) throws IOException { out = new PrintWriter(file, StandardCharsets.UTF_8); }

  public XWriter prolog() { return w("<?xml version='1.0' encoding='UTF-8'?>\n"); }

  public XWriter w(String s) {
    out.print(s);
    return this;
  }

  public XWriter indent(int n) { return w(" ".repeat(n)); }

  public XWriter safe(String s) {
    return w(s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("'", "&apos;").replace("\"", "&quot;"));
  }

  public void close() { out.close(); }
}
