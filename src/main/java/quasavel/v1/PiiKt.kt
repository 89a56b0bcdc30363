/*
 * Kotlin DSL helpers that build a new Pii, or a modified copy, by running a block against a
 * builder wrapper.
 */
package quasavel.v1

import quasavel.v1.PiiOuterClass.Pii

@JvmName("_initializepii")
inline fun Pii(block: PiiKt.Dsl.() -> Unit): Pii {
  val dsl = PiiKt.Dsl._create(Pii.newBuilder())
  block(dsl)
  return dsl._build()
}

inline fun Pii.copy(block: PiiKt.Dsl.() -> Unit): Pii =
  PiiKt.Dsl._create(this.toBuilder()).apply { block() }._build()
