/*
 * A product offer as returned by the server: id, sku, name, description, current and former price,
 * and the features it includes. Prices are BigDecimal to keep exact amounts, and the sku is what
 * ConfirmOrderDto sends as productSku. Every field is a plain property with no checks.
 */
package com.solneto.xbqsdk.net.common.vo;

import java.math.BigDecimal;
import java.util.List;

/**
 * 产品（会员套餐）
 */
public class ProductVO {
    private long id;

    private String sku;

    private String name;

    private String description;

    /**
     * 现价
     */
    private BigDecimal price;

    /**
     * 原价
     */
    private BigDecimal oldPrice;

    /**
     * 产品包含的功能
     */
    private List<ProductFeatureVO> productFeatures;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Null until set; no code here compares price with oldPrice.
     */
    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public BigDecimal getOldPrice() {
        return oldPrice;
    }

    public void setOldPrice(BigDecimal oldPrice) {
        this.oldPrice = oldPrice;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up in this object.
     */
    public List<ProductFeatureVO> getProductFeatures() {
        return productFeatures;
    }

    public void setProductFeatures(List<ProductFeatureVO> productFeatures) {
        this.productFeatures = productFeatures;
    }
}
