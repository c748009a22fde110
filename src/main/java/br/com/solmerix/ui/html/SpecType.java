/*
 * Generates the concrete subclass of a Spec-annotated class, plus one file per element method. of
 * collects the class's abstract no-argument methods as ElementMethods that share one Naming.
 * generate emits the subclass file first and then one file from each ElementMethod. The subclass
 * overrides each element method with the MethodSpec returned by ElementMethod.specOverride.
 */
package br.com.solmerix.ui.html;

import br.com.solmerix.way.code.Artifact;
import br.com.solmerix.way.code.ModifierInfo;
import br.com.solmerix.way.code.TypeInfo;
import br.com.solmerix.way.testable.Testable;

import com.squareup.javapoet.ClassName;
import com.squareup.javapoet.JavaFile;
import com.squareup.javapoet.MethodSpec;
import com.squareup.javapoet.TypeSpec;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.lang.model.element.Modifier;

abstract class SpecType implements Testable {

  SpecType() {}

  abstract Naming naming();

  abstract List<ElementMethod> elementMethodList();

  public static SpecTypeBuilder builder() {
    return new SpecTypeBuilderPojo();
  }

  public static SpecType of(TypeInfo typeInfo, Naming naming) {
    // Only abstract methods with no parameters qualify: for abstract title() and attr(String),
    // only title() becomes an ElementMethod.
    List<ElementMethod> elementMethodList = typeInfo
        .methodInfoStream()
        .filter(m -> m.hasModifierInfo(ModifierInfo.ABSTRACT))
        .filter(m -> m.hasParameterInfoListSize(0))
        .map(m -> ElementMethod.of(naming, m))
        .collect(Collectors.toList());

    return builder()
        .naming(naming)
        .elementMethodList(elementMethodList)
        .build();
  }

  public Stream<Artifact> generate() {
    Stream<JavaFile> thisStream = Stream.of(javaFile());

    Stream<JavaFile> methodStream = elementMethodList()
        .stream()
        .map(ElementMethod::generate);

    // Even with no element methods the stream holds one artifact, the subclass file, and that
    // class then has only the constructor and the factory.
    return Stream.concat(thisStream, methodStream)
        .map(Artifact::of);
  }

  /**
   * Builds one override per element method, in the order of the list.
   */
  List<MethodSpec> override() {
    return elementMethodList()
        .stream()
        .map(ElementMethod::specOverride)
        .collect(Collectors.toList());
  }

  /**
   * Public final subclass of the spec class, holding the private constructor, the of() factory and
   * one override per element method.
   */
  TypeSpec type() {
    return TypeSpec.classBuilder(naming().classSimpleName())
        .addAnnotation(SpecProcessor.ANNOTATION_SPEC)
        .addModifiers(Modifier.PUBLIC, Modifier.FINAL)
        .superclass(naming().specClassName())
        .addMethod(constructor())
        .addMethod(factory())
        .addMethods(override())
        .build();
  }

  /**
   * The constructor is private, which leaves the of() factory as the way for other classes to
   * create instances.
   */
  private MethodSpec constructor() {
    return MethodSpec.constructorBuilder()
        .addModifiers(Modifier.PRIVATE)
        .build();
  }

  /**
   * The public static factory through which users create instances.
   */
  private MethodSpec factory() {
    ClassName className = naming().className();
    return MethodSpec.methodBuilder("of")
        .addModifiers(Modifier.PUBLIC, Modifier.STATIC)
        .returns(className)
        .addStatement("return new $T()", className)
        .build();
  }

  private JavaFile javaFile() {
    // The file's package comes from naming().className(), and skipping java.lang imports keeps
    // types such as String unimported.
    String packageName = naming().className().packageName();
    TypeSpec typeSpec = type();
    return JavaFile.builder(packageName, typeSpec)
        .skipJavaLangImports(true)
        .build();
  }

}
