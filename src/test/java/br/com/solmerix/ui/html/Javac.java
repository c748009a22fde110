/*
 * Compiles sources with the system javac into a directory: classes go to classes/, generated
 * sources to generated/, where generated() reads them back. write lays test sources out as package
 * p with the annotation package imported. Diagnostics go to a collector rather than being printed,
 * so tests can assert on success and on the messages.
 */
package br.com.solmerix.ui.html;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.processing.Processor;
import javax.tools.Diagnostic;
import javax.tools.DiagnosticCollector;
import javax.tools.JavaCompiler;
import javax.tools.JavaFileObject;
import javax.tools.StandardJavaFileManager;
import javax.tools.ToolProvider;

/**
 * One javac run over the given sources, on the test class path, into classes/ and generated/ of
 * a directory.
 */
final class Javac {

  private static final Pattern TYPE_NAME = Pattern.compile("(?m)^(?:\\w+ )*(?:class|interface) (\\w+)");

  final boolean success;

  final List<Diagnostic<? extends JavaFileObject>> diagnosticList;

  private Javac(boolean success, List<Diagnostic<? extends JavaFileObject>> diagnosticList) {
    this.success = success;
    this.diagnosticList = diagnosticList;
  }

  /**
   * With no processor given, javac finds them through the service file, as it does for users.
   */
  static Javac run(Path dir, List<Path> sourceList, List<String> optionList, Processor... processors)
      throws IOException {
    Files.createDirectories(dir.resolve("classes"));
    Files.createDirectories(dir.resolve("generated"));
    // The test's own class path lets sources see the annotation types and, when no processor is
    // given, lets javac find processors through their service file.
    List<String> options = new ArrayList<>(List.of(
        "-d", dir.resolve("classes").toString(),
        "-s", dir.resolve("generated").toString(),
        "-classpath", System.getProperty("java.class.path")));
    // Extra options come last, e.g. -proc:only, which runs the processors and writes generated
    // sources without compiling class files.
    options.addAll(optionList);
    JavaCompiler compiler = ToolProvider.getSystemJavaCompiler();
    DiagnosticCollector<JavaFileObject> diagnostics = new DiagnosticCollector<>();
    try (StandardJavaFileManager fileManager = compiler.getStandardFileManager(diagnostics, null, null)) {
      JavaCompiler.CompilationTask task = compiler.getTask(null, fileManager, diagnostics, options, null,
          fileManager.getJavaFileObjectsFromPaths(sourceList));
      if (processors.length > 0) {
        // setProcessors replaces discovery, so only the processors given run.
        task.setProcessors(List.of(processors));
      }
      // call is false on any compile error, including an ERROR that a processor reports through
      // its Messager.
      return new Javac(task.call(), diagnostics.getDiagnostics());
    }
  }

  /**
   * Writes each source, of package p, to a file named after its first type.
   */
  static List<Path> write(Path dir, String... sources) throws IOException {
    List<Path> sourceList = new ArrayList<>();
    for (String source : sources) {
      Matcher matcher = TYPE_NAME.matcher(source);
      // Each source must have a class or interface line for group(1) to return a name.
      matcher.find();
      Path file = dir.resolve("src/p/" + matcher.group(1) + ".java");
      Files.createDirectories(file.getParent());
      // The prefix puts every source in package p and imports the annotation package, so test
      // sources use @Spec, @ProtoSpec and the rest unqualified.
      sourceList.add(Files.writeString(file, "package p;\n\nimport br.com.solmerix.ui.html.annotation.*;\n\n"
          + source));
    }
    return sourceList;
  }

  static String generated(Path dir, String name) throws IOException {
    // Generated classes sit in the ui.html package, e.g. name BrProto reads
    // generated/br/com/solmerix/ui/html/BrProto.java.
    return Files.readString(dir.resolve("generated/br/com/solmerix/ui/html/" + name + ".java"));
  }

}
