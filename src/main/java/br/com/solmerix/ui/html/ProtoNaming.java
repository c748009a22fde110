package br.com.solmerix.ui.html;

import br.com.solmerix.ui.html.annotation.ElementSpec;
import br.com.solmerix.way.code.TypeInfo;
import br.com.solmerix.way.testable.Testable;

import com.squareup.javapoet.ClassName;
import com.squareup.javapoet.JavaFile;
import com.squareup.javapoet.ParameterizedTypeName;
import com.squareup.javapoet.TypeName;
import com.squareup.javapoet.TypeSpec;
import com.squareup.javapoet.TypeVariableName;

/**
 * Contains the full names of classes in the generated proto API.
 */
abstract class ProtoNaming implements Testable {

  ProtoNaming() {}

  /**
   * The name of the element class, a peer of the annotated type named by the
   * {@code ClassName} annotation of its {@code ElementSpec} interface.
   *
   * @return the elementClassName
   */
  abstract ClassName elementClassName();

  /**
   * The name of the E type variable.
   * <p>
   * Currently, returns {@code E}.
   *
   * @return E type variable name
   */
  abstract TypeVariableName typeVariableName();

  /**
   * The name of the bounded E type variable.
   * <p>
   * Currently returns {@code E extends Element}.
   *
   * @return bounded E type variable name
   */
  abstract TypeVariableName protoTypeVariableName();

  /**
   * The superclass of the element class.
   * <p>
   * Currently, the element class parameterized with E.
   *
   * @return a ParameterizedTypeName
   * @see ParameterizedTypeName
   */
  abstract TypeName superclassTypeName();

  /**
   * Each call returns a fresh builder, so separate calls to of() never share state.
   */
  public static ProtoNamingBuilder builder() {
    return new ProtoNamingBuilderPojo();
  }

  public static ProtoNaming of(TypeInfo typeInfo) {
    ClassName className = typeInfo.className();

    // Every step yields an empty result when something is absent, and the final get() then fails.
    // The type needs an ElementSpec interface carrying a ClassName annotation with a string value.
    // peerClass puts that name in the annotated type's package: type com.a.Foo with value "Bar"
    // gives com.a.Bar.
    ClassName elementClassName = typeInfo.interfaceTypeInfoAnnotatedWith(ElementSpec.class)
        .flatMap(info -> info.annotationInfo(br.com.solmerix.ui.html.annotation.ClassName.class))
        .flatMap(info -> info.stringValue("value"))
        .map(s -> className.peerClass(s))
        .get();

    // This same E instance is the type argument of superclassTypeName. The bounded E is a separate
    // instance.
    TypeVariableName typeVariableName = TypeVariableName.get("E");

    // The staged builder accepts the four values only in this order.
    return builder()
        .elementClassName(elementClassName)
        .typeVariableName(typeVariableName)
        .protoTypeVariableName(TypeVariableName.get("E", Element.class))
        .superclassTypeName(ParameterizedTypeName.get(elementClassName, typeVariableName))
        .build();
  }

  /**
   * Turn the given typeSpec into a javaFile with a package name equal to
   * {@link #elementClassName()}'s package name.
   *
   * @param typeSpec
   *          a type spec to be used to create the returned java file
   * @return a java file
   */
  public JavaFile generate(TypeSpec typeSpec) {
    // The file goes into the element class's package, which is the annotated type's package,
    // because of peerClass.
    String packageName = elementClassName().packageName();
    return JavaFile.builder(packageName, typeSpec)
        .skipJavaLangImports(true)
        .build();
  }

}
