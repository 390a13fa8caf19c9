package com.zentevio.qdmetro.adapter;

public class AdsBannerHomeTopAdapter {
}
