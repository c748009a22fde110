/*
 * Annotation processor for ElementSpec that supplies the annotation type, a filter and a generator
 * to the AnnotationProcessor base. Only interfaces pass the filter, and each one is handed to
 * ElementSpecType, whose artifacts become the output.
 */
package br.com.solmerix.ui.html;

import br.com.solmerix.ui.html.annotation.ElementSpec;
import br.com.solmerix.way.code.AnnotationProcessor;
import br.com.solmerix.way.code.Artifact;
import br.com.solmerix.way.code.TypeInfo;

import com.squareup.javapoet.AnnotationSpec;

import java.lang.annotation.Annotation;
import java.util.stream.Stream;

import javax.annotation.Generated;

public class ElementSpecProcessor extends AnnotationProcessor {

  static final AnnotationSpec ANNOTATION_SPEC = AnnotationSpec.builder(Generated.class)
      .addMember("value", "$S", ElementSpecProcessor.class.getName())
      .build();

  @Override
  protected Class<? extends Annotation> annotationType() {
    return ElementSpec.class;
  }

  @Override
  protected boolean filter(TypeInfo typeInfo) {
    // Types that are not interfaces are skipped and produce no artifacts.
    return typeInfo.isInterface();
  }

  @Override
  protected Stream<Artifact> generate(TypeInfo typeInfo) {
    return ElementSpecType.of(typeInfo).generate();
  }

}
