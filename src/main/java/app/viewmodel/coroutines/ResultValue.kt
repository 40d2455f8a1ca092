@file:JvmName("ResultValue")

package app.viewmodel.coroutines

/**
 * The value inside a boxed kotlin.Result, as the Java collectors of this package read it: the
 * success value, or [failure] of the exception (they pass `Result.Failure::new`, the form their
 * `instanceof Result.Failure` checks expect). Result's own members are name-mangled, so Java cannot
 * unbox it.
 */
fun unbox(result: Any?, failure: (Throwable) -> Any): Any? = (result as Result<*>).fold({ it }, failure)
