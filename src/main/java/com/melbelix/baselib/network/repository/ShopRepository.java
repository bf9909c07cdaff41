/*
 * Forwards shop, product and dining-filter requests to FatApiService.INSTANCE. These cover
 * filters, paged shop lists, shop and product details, product categories, product pages with and
 * without extra filters, and favourites. No method validates, caches or reorders arguments, and
 * each returns the service call's Object result as is.
 */
package com.melbelix.baselib.network.repository;

import com.melbelix.baselib.bean.FavoriteRequest;
import com.melbelix.baselib.bean.ShopDetail;
import com.melbelix.baselib.bean.ShopFilter;
import com.melbelix.baselib.bean.ShopList;
import com.melbelix.baselib.bean.product.ProductCategoriesBean;
import com.melbelix.baselib.bean.product.ProductDetailBean;
import com.melbelix.baselib.bean.product.ProductListBean;
import com.melbelix.baselib.network.BaseRepository;
import com.melbelix.baselib.network.BaseResponse;
import com.melbelix.baselib.network.FatApiService;

import kotlin.coroutines.Continuation;

public final class ShopRepository extends BaseRepository {

    /**
     * shopFilter and dineFilter both return a ShopFilter for a tenantId but call separate service
     * methods.
     */
    public final Object shopFilter(
            String tenantId,
            Continuation<? super BaseResponse<ShopFilter>> Completion) {
        return FatApiService.INSTANCE.shopFilter(tenantId,Completion);
    }

    /**
     * Has the same argument list as DineRepository.dineList but returns ShopList. pageNo is passed
     * unchecked.
     */
    public final Object shopList(
            String mbrCardId,
            String empCode,
            String language,
            String sortCode,
            String categoryCode,
            int pageNo,
            Continuation<? super BaseResponse<ShopList>> Completion) {
        return FatApiService.INSTANCE.shopList(mbrCardId,empCode,language,sortCode,categoryCode,pageNo,Completion);
    }


    /**
     * Mirrors the arguments of DineRepository.dineDetail but calls shopDetail and returns a
     * ShopDetail.
     */
    public final Object shopDetail(
            String mbrCardId,
            String storeCode,
            String empCode,
            Continuation<? super BaseResponse<ShopDetail>> Completion) {
        return FatApiService.INSTANCE.shopDetail(mbrCardId,storeCode,empCode,Completion);
    }

    /**
     * Returns ProductCategoriesBean, not the RewardFilterDataBean from
     * RewardRepository.productCategories, though both take only tenantId.
     */
    public final Object productCategories(
            String tenantId,
            Continuation<? super BaseResponse<ProductCategoriesBean>> Completion) {
        return FatApiService.INSTANCE.productCategories(tenantId,Completion);
    }


    /**
     * Extends products with daterangeCode and productCategory after lang. These two Strings sit
     * next to each other, so swapping them compiles but sends the wrong filter.
     */
    public final Object productsWithoutId(
            String mbrCardId,
            String empCode,
            int pageNo,
            int pageSize,
            String lang,
            String daterangeCode,
            String productCategory,
            Continuation<? super BaseResponse<ProductListBean>> Completion) {
        return FatApiService.INSTANCE.productsWithoutId(mbrCardId,empCode,pageNo,pageSize,lang,daterangeCode,productCategory,Completion);
    }

    /**
     * Returns a paged product list without the date-range and category filters. pageNo and
     * pageSize are passed as given.
     */
    public final Object products(
            String mbrCardId,
            String empCode,
            int pageNo,
            int pageSize,
            String lang,
            Continuation<? super BaseResponse<ProductListBean>> Completion) {
        return FatApiService.INSTANCE.products(mbrCardId,empCode,pageNo,pageSize,lang,Completion);
    }

    /**
     * The repository name is productsDetail and the service name is productDetail. imMbrId and
     * item are passed through in that order after mbrCardId.
     */
    public final Object productsDetail(
            String mbrCardId,
            String imMbrId,
            String item,
            Continuation<? super BaseResponse<ProductDetailBean>> Completion) {
        return FatApiService.INSTANCE.productDetail(mbrCardId,imMbrId,item,Completion);
    }

    /**
     * This is the same favourite call as FavouriteRepository.favorite.
     */
    public final Object favorite(
            String account,
            String tenantId,
            FavoriteRequest favorite,
            Continuation<? super BaseResponse<String>> Completion) {
        return FatApiService.INSTANCE.favorite(account,tenantId,favorite,Completion);
    }

    /**
     * Returns a ShopFilter for dining through the separate dineFilter service method, making it
     * the tenant-only counterpart of shopFilter.
     */
    public final Object dineFilter(
            String tenantId,

            Continuation<? super BaseResponse<ShopFilter>>Completion) {
        return FatApiService.INSTANCE.dineFilter(tenantId,Completion);
    }


}
