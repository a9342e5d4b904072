/*
 * Copies the stubs/sample tree into the given folder, closes every editor the host has open, and
 * opens the copy as a project in a console whose printed output is kept in memory. Callers then
 * drive the project with text commands through run, which returns only what those commands
 * printed, and read, write or locate files of the copy by paths relative to its folder. The
 * console and the copy are both made in the constructor, so run and the file helpers rely on it
 * having finished.
 */
package oracle.adfdt.controller.jsf2;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.stream.Stream;

import oracle.ide.Console;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorManager;

/**
 * A temporary copy of stubs/sample opened in the stand-in host's console, as the program starts.
 */
public class SampleProject
{
  public SampleProject(Path folder)
    throws Exception
  {
    mFolder = folder;
    // Files.walk yields each directory before the entries inside it, so a directory is always
    // created before any file is copied into it.
    try (Stream<Path> files = Files.walk(SAMPLE))
    {
      for (Path source : (Iterable<Path>)files::iterator)
      {
        // The relative path goes through toString so that it resolves against the target folder
        // rather than against the sample tree.
        Path target = folder.resolve(SAMPLE.relativize(source).toString());
        if (Files.isDirectory(source))
        {
          Files.createDirectories(target);
        }
        else
        {
          Files.copy(source, target, StandardCopyOption.REPLACE_EXISTING);
        }
      }
    }
    // The loop runs over a copy of the list, because closing an editor can change the live list
    // while it is being iterated.
    for (Editor editor : new ArrayList<Editor>(EditorManager.getEditorManager().getEditors()))
    {
      EditorManager.getEditorManager().closeEditor(editor);
    }
    // Autoflush makes each printed line reach the buffer at once, and the UTF-8 encoding matches
    // the decoding in run.
    mConsole = new Console(new PrintStream(mOutput, true, "UTF-8"));
    mConsole.openProject(folder.toFile());
  }

  /**
   * Runs the commands and returns what the console printed.
   */
  public String run(String... commands)
  {
    // Clearing the shared buffer first makes the result hold only the output of this call's
    // commands.
    mOutput.reset();
    for (String command : commands)
    {
      mConsole.execute(command);
    }
    return new String(mOutput.toByteArray(), StandardCharsets.UTF_8);
  }

  public File file(String relativePath)
  {
    return mFolder.resolve(relativePath).toFile();
  }

  public String read(String relativePath)
    throws IOException
  {
    return new String(Files.readAllBytes(mFolder.resolve(relativePath)), StandardCharsets.UTF_8);
  }

  public void write(String relativePath, String text)
    throws IOException
  {
    Files.write(mFolder.resolve(relativePath), text.getBytes(StandardCharsets.UTF_8));
  }

  /**
   * Both paths are relative to the project folder and are meant for file, read, write and the open
   * command.
   */
  public static final String FACES_CONFIG = "public_html/WEB-INF/faces-config.xml";
  public static final String DIAGRAM = "public_html/WEB-INF/faces-config.jsf_diagram";

  /**
   * Relative to the working directory of the JVM.
   */
  private static final Path SAMPLE = Path.of("stubs", "sample");

  private final Path mFolder;
  private final ByteArrayOutputStream mOutput = new ByteArrayOutputStream();
  private final Console mConsole;
}
