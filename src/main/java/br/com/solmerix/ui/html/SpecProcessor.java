/*
 * Processor hook for Spec-annotated classes. It derives a Naming from each class, builds a
 * SpecType from the class and that Naming, and returns the generated artifacts.
 */
package br.com.solmerix.ui.html;

import br.com.solmerix.ui.html.annotation.Spec;
import br.com.solmerix.way.code.AnnotationProcessor;
import br.com.solmerix.way.code.Artifact;
import br.com.solmerix.way.code.TypeInfo;

import com.squareup.javapoet.AnnotationSpec;

import java.lang.annotation.Annotation;
import java.util.stream.Stream;

import javax.annotation.Generated;

/**
 * Generates spec implementations for classes annotated with {@code Spec}.
 */
public class SpecProcessor extends AnnotationProcessor {

  static final AnnotationSpec ANNOTATION_SPEC = AnnotationSpec.builder(Generated.class)
      .addMember("value", "$S", SpecProcessor.class.getCanonicalName())
      .build();

  @Override
  protected Class<? extends Annotation> annotationType() {
    return Spec.class;
  }

  @Override
  protected boolean filter(TypeInfo typeInfo) {
    // Interfaces and other kinds of type return false.
    return typeInfo.isClass();
  }

  @Override
  protected Stream<Artifact> generate(TypeInfo typeInfo) {
    Naming naming = Naming.of(typeInfo);
    return SpecType.of(typeInfo, naming).generate();
  }

}
