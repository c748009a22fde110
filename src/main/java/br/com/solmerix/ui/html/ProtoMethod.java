/*
 * Describes one generated proto class derived from a single spec method. of reads the tag name,
 * class name, void marker and attribute annotations from a MethodInfo. generate builds the
 * abstract class and lets ProtoNaming turn it into a JavaFile. The class carries a TagName
 * annotation, a public no-argument constructor fixing its tag and content model, and one setter
 * per attribute.
 */
package br.com.solmerix.ui.html;

import br.com.solmerix.ui.html.annotation.Attributes;
import br.com.solmerix.ui.html.annotation.ClassName;
import br.com.solmerix.way.code.AnnotationInfo;
import br.com.solmerix.way.code.Code;
import br.com.solmerix.way.code.MethodInfo;
import br.com.solmerix.way.testable.Testable;

import com.squareup.javapoet.AnnotationSpec;
import com.squareup.javapoet.JavaFile;
import com.squareup.javapoet.MethodSpec;
import com.squareup.javapoet.TypeSpec;
import com.squareup.javapoet.TypeVariableName;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.lang.model.element.Modifier;

abstract class ProtoMethod implements Testable {

  abstract ProtoNaming naming();

  abstract String tagName();

  abstract String classSimpleName();

  abstract ContentModel contentModel();

  abstract List<AttributeAnnotation> attributeAnnotationList();

  public static ProtoMethodBuilder builder() {
    return new ProtoMethodBuilderPojo();
  }

  /**
   * The tag is always the method name. A ClassName value is used as written, and only the fallback
   * passes through Code.upperCaseFirstChar. Either way Proto is appended, so a method br with no
   * annotations gets Code.upperCaseFirstChar("br") + "Proto".
   */
  public static ProtoMethod of(ProtoNaming naming, MethodInfo method) {
    String tagName = method.name();

    String className = method.annotationInfo(ClassName.class)
        .flatMap(a -> a.stringValue("value"))
        .orElse(Code.upperCaseFirstChar(tagName));

    Optional<AnnotationInfo> maybeAttributes = method.annotationInfo(Attributes.class);

    // A Void annotation selects VOID, and its absence selects NON_VOID.
    ContentModel contentModel = method.hasAnnotation(br.com.solmerix.ui.html.annotation.Void.class)
        ? ContentModel.VOID
        : ContentModel.NON_VOID;

    return builder()
        .naming(naming)
        .tagName(tagName)
        .classSimpleName(className + "Proto")
        .contentModel(contentModel)
        .attributeAnnotationList(AttributeAnnotation.list(maybeAttributes))
        .build();
  }

  public JavaFile generate() {
    return naming().generate(type());
  }

  public TypeSpec type() {
    return TypeSpec.classBuilder(classSimpleName())
        .addAnnotation(ProtoSpecProcessor.ANNOTATION_SPEC)
        .addAnnotation(tagNameAnnotation())
        .addModifiers(Modifier.ABSTRACT)
        .addTypeVariable(naming().protoTypeVariableName())
        .superclass(naming().superclassTypeName())
        .addMethod(constructor())
        .addMethods(attributes())
        .build();
  }

  /**
   * Setters are typed with naming().typeVariableName(), while the class declares
   * naming().protoTypeVariableName().
   */
  private List<MethodSpec> attributes() {
    TypeVariableName tv = naming().typeVariableName();

    return attributeAnnotationList().stream()
        .map(a -> a.setter(tv))
        .collect(Collectors.toList());
  }

  /**
   * For tag br with VOID this emits super("br", ContentModel.VOID). $S quotes and escapes the tag,
   * $T imports ContentModel and $L inserts the constant name.
   */
  private MethodSpec constructor() {
    return MethodSpec.constructorBuilder()
        .addModifiers(Modifier.PUBLIC)
        .addStatement("super($S, $T.$L)", tagName(), ContentModel.class, contentModel().name())
        .build();
  }

  private AnnotationSpec tagNameAnnotation() {
    return AnnotationSpec.builder(TagName.class)
        .addMember("value", "$S", tagName())
        .build();
  }

}
