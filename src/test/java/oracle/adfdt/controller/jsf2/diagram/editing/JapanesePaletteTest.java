/*
 * Checks that palette labels and default case outcomes come from the Japanese bundles. The default
 * locale is set when the class loads, before the first project opens, so every bundle it loads is
 * the Japanese one.
 */
package oracle.adfdt.controller.jsf2.diagram.editing;

import static oracle.adfdt.controller.jsf2.SampleProject.FACES_CONFIG;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.Locale;

import oracle.adfdt.controller.jsf2.SampleProject;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The palette with the Japanese locale: the bundles are loaded once per JVM, so the locale is set
 * before anything loads them.
 */
class JapanesePaletteTest
{
  static
  {
    // A static block runs at class load, before the test method, so this is in place before the
    // first bundle lookup.
    Locale.setDefault(Locale.JAPANESE);
  }

  @Test
  void paletteAndDefaultOutcomeComeFromJapaneseBundles(@TempDir Path folder)
    throws Exception
  {
    SampleProject project = new SampleProject(folder);
    // Two cases drawn from the same page, so the first gets the first default outcome and the
    // second gets the numbered one.
    String out = project.run("open " + FACES_CONFIG, "palette", "link NavigationCase /error.jsp /home.jsp",
                             "link NavigationCase /error.jsp /login.jsp", "xml");
    assertTrue(out.contains("page JSFダイアグラム・オブジェクト\n  group コンポーネント\n    Page: JSFページ - ページを表示します\n"), out);
    assertTrue(out.contains("  group ダイアグラムの注釈\n    Note: ノート - 開発者ドキュメントを有効にします\n"), out);
    assertTrue(out.contains("<from-outcome>成功</from-outcome>\n      <to-view-id>/home.jsp</to-view-id>"), out);
    assertTrue(out.contains("<from-outcome>ケース1</from-outcome>\n      <to-view-id>/login.jsp</to-view-id>"), out);
  }
}
