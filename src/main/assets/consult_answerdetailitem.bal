{"views":[
{"name":"iv_head","type":"ImageView","parent":"","left":10,"top":10,"width":80,"height":80},
{"name":"lb_name","type":"Label","parent":"","left":95,"top":10,"width":130,"height":30,"textColor":-16777216},
{"name":"lb_type","type":"Label","parent":"","left":230,"top":10,"width":70,"height":30,"textColor":-7829368},
{"name":"lb_date","type":"Label","parent":"","left":95,"top":45,"width":100,"height":30,"textColor":-7829368},
{"name":"lb_content","type":"Label","parent":"","left":10,"top":95,"width":300,"height":30,"textColor":-16777216}
]}
