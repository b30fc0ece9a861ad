/*
 * Holds one product's detail for the product detail screen: ProductDetailPresenter receives it
 * inside an ApiResponse and passes it unchanged to ProductDetailView.refreshGoodsDetail. The
 * top-level fields are plain getter and setter pairs with no checks or conversion.
 */
package com.selneno.business.mvp.home.bean;

import java.util.List;

public class HotGoodsDetailBean {

    /**
     * Both prices are kept as strings here, so any arithmetic or formatting is left to the caller.
     * The per-spec price in GoodsSpecsListBean is a float instead.
     */
    private String marketPrice, productParameters, price, titleContent, goodsName, titleUrl;
    private int id;
    /**
     * Stays null until setGoodsSpecsList is called, and the getter returns the stored list itself
     * rather than a copy.
     */
    private List<GoodsSpecsListBean> goodsSpecsList;


    public String getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    public String getProductParameters() {
        return productParameters;
    }

    public void setProductParameters(String productParameters) {
        this.productParameters = productParameters;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTitleContent() {
        return titleContent;
    }

    public void setTitleContent(String titleContent) {
        this.titleContent = titleContent;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getTitleUrl() {
        return titleUrl;
    }

    public void setTitleUrl(String titleUrl) {
        this.titleUrl = titleUrl;
    }

    public List<GoodsSpecsListBean> getGoodsSpecsList() {
        return goodsSpecsList;
    }

    public void setGoodsSpecsList(List<GoodsSpecsListBean> goodsSpecsList) {
        this.goodsSpecsList = goodsSpecsList;
    }

    /**
     * One selectable specification of the product, pairing a spec label with its own price and
     * image string.
     */
    public static class GoodsSpecsListBean {
        private float price;
        private String goodsSpecs;
        private String titleImages;


        public float getPrice() {
            return price;
        }

        public void setPrice(float price) {
            this.price = price;
        }

        public String getTitleImages() {
            return titleImages;
        }

        public void setTitleImages(String titleImages) {
            this.titleImages = titleImages;
        }

        public String getGoodsSpecs() {
            return goodsSpecs;
        }

        public void setGoodsSpecs(String goodsSpecs) {
            this.goodsSpecs = goodsSpecs;
        }
    }
}
