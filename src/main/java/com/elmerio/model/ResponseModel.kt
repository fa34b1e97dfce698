package com.elmerio.model

import com.elmerio.model.components.order.BaseModel

/**
 * An API answer that carries one object in data.
 */
open class ResponseModel<T>(var data: T? = null) : BaseModel()
