// Stand-in for the shared controller framework's page wizard: there is no dialog here; it writes a
// minimal page file at the preset URL when none is there and returns that URL.
package oracle.adfdt.controller.common.util;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import oracle.ide.Context;
import oracle.ide.net.URLFileSystem;

public final class WizardUtils
{
  private WizardUtils()
  {
  }

  public static URL invokeWizard(Context context, URL presetURL)
  {
    File file = URLFileSystem.toFile(presetURL);
    if (!file.exists())
    {
      try
      {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), "<html><body></body></html>\n".getBytes(StandardCharsets.UTF_8));
      }
      catch (IOException e)
      {
        return null;
      }
    }
    return presetURL;
  }
}
