package app.model;

import com.zanime_newapp.data.local.entity.Media;

import java.io.Serializable;
import java.util.List;

/**
 * The signed-in user's account (name, email, premium flag, payment method) and the titles it lists.
 */
public class GeneralResponse implements Serializable {
    public String name;
    public String email;
    public Integer premium;
    public String paymentMethod;
    public List<Media> media;

    public Integer getPremium() { return premium; }
    public String getPaymentMethod() { return paymentMethod; }
    public List<Media> getMedia() { return media; }
}
