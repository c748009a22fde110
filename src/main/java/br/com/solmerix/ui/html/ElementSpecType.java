/*
 * Turns an annotated spec type into one generated Java source. The static method of reads the
 * class name and attribute annotations from a TypeInfo. generate then emits a single abstract
 * class that extends AbstractElement<E>. type assembles that class from the constructor and the
 * setter list, and javaFile places it in the package of className.
 */
package br.com.solmerix.ui.html;

import br.com.solmerix.ui.html.annotation.Attributes;
import br.com.solmerix.way.code.AnnotationInfo;
import br.com.solmerix.way.code.Artifact;
import br.com.solmerix.way.code.TypeInfo;
import br.com.solmerix.way.testable.Testable;

import com.squareup.javapoet.ClassName;
import com.squareup.javapoet.JavaFile;
import com.squareup.javapoet.MethodSpec;
import com.squareup.javapoet.ParameterizedTypeName;
import com.squareup.javapoet.TypeName;
import com.squareup.javapoet.TypeSpec;
import com.squareup.javapoet.TypeVariableName;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.lang.model.element.Modifier;

/**
 * Models the abstract element base class generated from a spec type.
 */
abstract class ElementSpecType implements Testable {

  abstract ClassName className();

  abstract List<AttributeAnnotation> attributeAnnotationList();

  public static ElementSpecTypeBuilder builder() {
    return new ElementSpecTypeBuilderPojo();
  }

  /**
   * Requires a ClassName annotation with a string value on the type, or get throws
   * NoSuchElementException. The value names a class in the spec type's own package, so value
   * HtmlElement on com.x.Spec gives com.x.HtmlElement.
   */
  public static ElementSpecType of(TypeInfo typeInfo) {
    Optional<AnnotationInfo> attributes = typeInfo.annotationInfo(Attributes.class);

    return builder()
        .className(typeInfo.annotationInfo(br.com.solmerix.ui.html.annotation.ClassName.class)
            .flatMap(annotationInfo -> annotationInfo.stringValue("value"))
            .map(s -> typeInfo.className().peerClass(s))
            .get())
        .attributeAnnotationList(AttributeAnnotation.list(attributes))
        .build();
  }

  public Stream<Artifact> generate() {
    Artifact artifact = Artifact.of(javaFile());

    return Stream.of(artifact);
  }

  /**
   * Builds one setter per attribute annotation, in list order. An empty list yields a class with
   * only the constructor.
   */
  List<MethodSpec> method() {
    TypeVariableName tv = elementTypeVariableNameUnbounded();

    return attributeAnnotationList().stream()
        .map(a -> a.setter(tv))
        .collect(Collectors.toList());
  }

  /**
   * E is declared here with the Element bound. The superclass and the setters refer to it through
   * the unbounded name, which JavaPoet emits as plain E.
   */
  TypeSpec type() {
    return TypeSpec.classBuilder(className().simpleName())
        .addAnnotation(ElementSpecProcessor.ANNOTATION_SPEC)
        .addModifiers(Modifier.ABSTRACT)
        .addTypeVariable(elementTypeVariableName())
        .superclass(elementSuperTypeName())
        .addMethod(constructor())
        .addMethods(method())
        .build();
  }

  /**
   * The constructor has no modifiers, so the generated one is package-private. It forwards both
   * arguments unchanged to AbstractElement.
   */
  private MethodSpec constructor() {
    return MethodSpec.constructorBuilder()
        .addParameter(String.class, "tagName")
        .addParameter(ContentModel.class, "contentModel")
        .addStatement("super(tagName, contentModel)")
        .build();
  }

  private TypeName elementSuperTypeName() {
    ClassName elementClassName = ClassName.get(AbstractElement.class);

    TypeVariableName e = elementTypeVariableNameUnbounded();

    return ParameterizedTypeName.get(elementClassName, e);
  }

  private TypeVariableName elementTypeVariableName() {
    return TypeVariableName.get("E", Element.class);
  }

  private TypeVariableName elementTypeVariableNameUnbounded() {
    return TypeVariableName.get("E");
  }

  private JavaFile javaFile() {
    String packageName = className().packageName();
    TypeSpec typeSpec = type();

    return JavaFile.builder(packageName, typeSpec)
        .skipJavaLangImports(true)
        .build();
  }


}
