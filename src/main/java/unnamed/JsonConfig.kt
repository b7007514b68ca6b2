/*
 * Configures one shared Json parser that skips unknown keys and coerces invalid input values to
 * defaults.
 */
package unnamed

import kotlinx.serialization.json.Json

// JSON配置，顶层单例
val PlayerTextBlockNodeTagWrapper_parserJson = Json {
    ignoreUnknownKeys = true
    coerceInputValues = true
}
