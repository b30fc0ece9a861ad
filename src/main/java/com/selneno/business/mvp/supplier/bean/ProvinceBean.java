/*
 * Nests provinces, their cities and each city's area names; the picker shows the province name.
 */
package com.selneno.business.mvp.supplier.bean;

import java.util.List;

public class ProvinceBean implements IPickerViewData {
    public String name;
    public List<Shi> city;

    public String getPickerViewText() {
        return name;
    }

    public static class Shi {

        public String name;
        public List<String> area;
    }
}
