package com.zanime_newapp.data.model.plans;

import java.io.Serializable;

public class Plan implements Serializable {
}
