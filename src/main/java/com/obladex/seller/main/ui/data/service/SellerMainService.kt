/*
 * Retrofit service type for the seller main screen, created in SellerMainModule.
 */
package com.obladex.seller.main.ui.data.service

interface SellerMainService {

}
