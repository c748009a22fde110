/*
 * Runs the processors through real javac runs into a fresh directory per test. Two tests run a
 * single processor on example specs with -proc:only and search the generated source text; one
 * gives every processor a wrongly kinded type and expects no output; one compiles the whole
 * example with discovered processors and runs Main in its own class loader; and one expects a
 * failing spec to be reported by name.
 */
package br.com.solmerix.ui.html;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.tools.Diagnostic;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ProcessorTest {

  /**
   * JUnit makes a new empty directory for each test, so files generated by one test never reach
   * another.
   */
  @TempDir
  Path dir;

  @Test
  void protoSpecProcessorGivesAProtoClassPerTag() throws IOException {
    // HtmlElementSpec is compiled alongside because HtmlProtoSpec extends it, and the generated
    // protos extend its HtmlElement.
    Javac.run(dir, example("HtmlElementSpec", "HtmlProtoSpec"), List.of("-proc:only"),
        new ProtoSpecProcessor());

    String br = Javac.generated(dir, "BrProto");
    // br carries @Void, so its proto passes VOID; a has no @Void and gets NON_VOID plus an href
    // setter from its own @Attributes.
    assertTrue(br.contains("@TagName(\"br\")\n"
        + "abstract class BrProto<E extends Element> extends HtmlElement<E>"), br);
    assertTrue(br.contains("super(\"br\", ContentModel.VOID);"), br);
    String a = Javac.generated(dir, "AProto");
    assertTrue(a.contains("super(\"a\", ContentModel.NON_VOID);"), a);
    assertTrue(a.contains("public E href(String href) {\n    attr(\"href\", href);\n    return self();"), a);
  }

  @Test
  void elementSpecProcessorGivesTheAbstractBaseClass() throws IOException {
    Javac.run(dir, example("HtmlElementSpec"), List.of("-proc:only"), new ElementSpecProcessor());

    String base = Javac.generated(dir, "HtmlElement");
    // The identifier styleClass names the setter, while name "class" is the attribute it writes.
    assertTrue(base.contains("abstract class HtmlElement<E extends Element> extends AbstractElement<E> {\n"
        + "  HtmlElement(String tagName, ContentModel contentModel) {\n    super(tagName, contentModel);"), base);
    assertTrue(base.contains("public E styleClass(String styleClass) {\n    attr(\"class\", styleClass);\n"
        + "    return self();"), base);
  }

  @Test
  void eachProcessorSkipsTheWrongKindOfType() throws IOException {
    // Each annotation sits on the other kind of type than in the example: @ProtoSpec and
    // @ElementSpec on classes, @Spec on an interface.
    Javac javac = Javac.run(dir, Javac.write(dir,
        "@ProtoSpec\nabstract class ProtoClass {\n  abstract void div();\n}\n",
        "@ElementSpec\n@ClassName(\"Base\")\nclass ElementClass {}\n",
        "@Spec(className = \"Page\")\ninterface SpecInterface {}\n"),
        List.of("-proc:only"), new ProtoSpecProcessor(), new ElementSpecProcessor(), new SpecProcessor());

    // Skipping is silent: javac still succeeds and generated/ stays empty.
    assertTrue(javac.success, javac.diagnosticList::toString);
    try (Stream<Path> generated = Files.list(dir.resolve("generated"))) {
      assertEquals(0, generated.count());
    }
  }

  /**
   * The service file finds the processors; the proto classes that HtmlSpec's @Elements name are
   * generated in the same run. Main prints the page it builds through Html.of().
   */
  @Test
  void theProcessorsCompileTheWholeExampleSpecInOneRun() throws Exception {
    List<Path> sourceList;
    // The path is relative, so the test must run from the directory that holds example.
    try (Stream<Path> files = Files.walk(Path.of("example"))) {
      sourceList = files.filter(file -> file.toString().endsWith(".java")).collect(Collectors.toList());
    }
    // No processor is passed, so discovery comes from the service file, and with no -proc:only the
    // class files are compiled too.
    Javac javac = Javac.run(dir, sourceList, List.of());
    assertTrue(javac.success, javac.diagnosticList::toString);

    // AbstractElement is loaded beside the generated classes, so that they share its package
    URL[] urls = {
        dir.resolve("classes").toUri().toURL(),
        AbstractElement.class.getProtectionDomain().getCodeSource().getLocation() };
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    PrintStream out = System.out;
    // The platform loader as parent keeps the test's class path out, so Main and the generated
    // classes load only from these two URLs.
    try (URLClassLoader loader = new URLClassLoader(urls, ClassLoader.getPlatformClassLoader())) {
      // Main prints to System.out, so output goes to a buffer, and finally restores the stream
      // even if invoke throws.
      System.setOut(new PrintStream(bytes, true));
      // main is static, so the target is null; the array is cast to Object so it is passed as the
      // single argument, not spread as varargs.
      loader.loadClass("br.com.solmerix.example.Main")
          .getMethod("main", String[].class)
          .invoke(null, (Object) new String[0]);
    } finally {
      System.setOut(out);
    }
    // the br in p shows that p's a().end() returned p
    assertEquals("<body id=\"page\"><h1 class=\"title\"></h1><p><a href=\"/docs\"></a><br></p>"
        + "<p class=\"note\"></p></body>", bytes.toString().strip());
  }

  @Test
  void aSpecThatImplementsNoElementSpecFailsNamingTheSpec() throws IOException {
    // PageSpec implements no interface carrying @ElementSpec; the test expects an ERROR naming
    // p.PageSpec, which AnnotationProcessor reports for types still failing when processing is
    // over.
    Javac javac = Javac.run(dir, Javac.write(dir, "@Spec(className = \"Page\")\nabstract class PageSpec {}\n"),
        List.of());

    assertFalse(javac.success);
    // getMessage(null) formats the message in the default locale.
    assertTrue(javac.diagnosticList.stream().anyMatch(d -> d.getKind() == Diagnostic.Kind.ERROR
        && d.getMessage(null).contains("p.PageSpec")), javac.diagnosticList::toString);
  }

  private static List<Path> example(String... names) {
    // Maps simple names to source files in the example's html package.
    return Stream.of(names)
        .map(name -> Path.of("example/br/com/solmerix/ui/html", name + ".java"))
        .collect(Collectors.toList());
  }

}
