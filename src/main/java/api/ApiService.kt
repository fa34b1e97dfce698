package api

import app.api.CartMediaApi
import app.api.ProductGiftApi
import app.api.StoreApi

/**
 * The service the screens' coroutines call through network.ApiClient: the Deferred endpoints of
 * StoreApi, ProductGiftApi and CartMediaApi under one type.
 */
interface ApiService : StoreApi, ProductGiftApi, CartMediaApi
